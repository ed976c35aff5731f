// Stand-in for the ad SDK's reward video ad listener (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener extends IBaseAdListener {
    void onAdClick(long clickTime);

    void onAdSuccess();

    void onLandingPageClose();

    void onLandingPageOpen();

    void onReward(Object... objects);

    void onVideoPlayClose(long playClose);

    void onVideoPlayComplete();

    void onVideoPlayError(String errorMsg);

    void onVideoPlayStart();
}
