/*
 * Each requestNextInterstitial starts a load and hides the banner. The listener's onAdReady then
 * calls showAd, so an interstitial appears every time a load finishes. Nothing is reported to the
 * script side; every other listener method is empty.
 */
package org.cocos2dx.javascript.SDK.activity;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

import org.cocos2dx.javascript.SDK.game.GameActivityHolder;

/**
 * Holds one interstitial. initInterstitial only creates it and sets the listener;
 * requestNextInterstitial loads it, so initInterstitial must run first.
 */
public class InterstitialAdHelper {
    private static InterstitialAd interstitialAd;

    public static void initInterstitial() {
        loadInterstitialAd(true);
    }
    /**
     * The isInit true path never loads and the false path never builds the ad.
     */
    private static void loadInterstitialAd(Boolean isInit) {
        if (isInit) {
            interstitialAd = new InterstitialAd(GameActivityHolder.activity, "YOUR_INTERSTITIAL_POS_ID");
            interstitialAd.setAdListener(new IInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    // The ad is shown here, when loading completes, not in
                    // requestNextInterstitial.
                    interstitialAd.showAd();
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdFailed(String msg) {

                }

                @Override
                public void onAdFailed(int code, String msg) {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {

                }
            });
        }
        if (!isInit) {
            interstitialAd.loadAd();
        }
    }

    public static void requestNextInterstitial() {
        // The banner is hidden as soon as the load is requested, not when the interstitial
        // appears.
        loadInterstitialAd(false);

//隐藏banner
        BannerAdHelper.hideBanner();
    }
}
