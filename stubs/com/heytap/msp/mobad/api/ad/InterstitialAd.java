// Stand-in for the ad SDK's interstitial ad (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d(AdStandIn.TAG, "interstitial load");
        AdStandIn.answerLoad(listener, listener::onAdReady);
    }

    public void showAd() {
        Log.d(AdStandIn.TAG, "interstitial show");
        AdStandIn.post(listener::onAdShow);
    }
}
