// Stand-in for the ad SDK's banner ad listener (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener extends IBaseAdListener {
    void onAdShow();

    void onAdReady();

    void onAdClick();

    void onAdClose();
}
