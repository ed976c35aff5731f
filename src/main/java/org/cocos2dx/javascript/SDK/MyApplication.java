/*
 * When the process starts, initializes the ad SDK and then the game-center SDK.
 */
package org.cocos2dx.javascript.SDK;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkBridge.initMobAd(this);
        SdkBridge.initGameCenter(this);
    }
}
