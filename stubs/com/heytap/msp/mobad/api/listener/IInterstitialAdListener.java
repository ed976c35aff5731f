// Stand-in for the ad SDK's interstitial ad listener (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener extends IBaseAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
