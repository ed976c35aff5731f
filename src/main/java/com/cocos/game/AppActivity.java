package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

import org.cocos2dx.javascript.SDK.activity.BannerAdHelper;
import org.cocos2dx.javascript.SDK.activity.InterstitialAdHelper;
import org.cocos2dx.javascript.SDK.activity.RewardVideoAdHelper;
import org.cocos2dx.javascript.SDK.game.GameActivityHolder;

/**
 * The engine's game activity. It registers itself for the ad helpers, then sets up the banner,
 * the interstitial and the reward video before the game calls their show methods.
 */
public class AppActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameActivityHolder.activity = this;
        BannerAdHelper.initBanner();
        InterstitialAdHelper.initInterstitial();
        RewardVideoAdHelper.initRewardVideo();
    }
}
