// Stand-in for the ad SDK's reward video ad (the ad service is not rebuilt): a shown video plays
// through at once and rewards the player.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        Log.d(AdStandIn.TAG, "reward video load");
        AdStandIn.answerLoad(listener, () -> {
            ready = true;
            listener.onAdSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.d(AdStandIn.TAG, "reward video show");
        ready = false;
        AdStandIn.post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onLandingPageOpen();
            listener.onLandingPageClose();
            listener.onVideoPlayClose(System.currentTimeMillis());
        });
    }
}
