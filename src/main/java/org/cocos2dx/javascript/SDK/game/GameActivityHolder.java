package org.cocos2dx.javascript.SDK.game;

import com.cocos.game.AppActivity;

/**
 * The running game activity, which the ad helpers and SdkBridge use.
 */
public class GameActivityHolder {
    public static AppActivity activity;
}
