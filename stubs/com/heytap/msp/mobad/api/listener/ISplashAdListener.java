// Stand-in for the ad SDK's splash ad listener (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener extends IBaseAdListener {
    void onAdShow();

    void onAdShow(String message);

    void onAdDismissed();

    void onAdClick();
}
