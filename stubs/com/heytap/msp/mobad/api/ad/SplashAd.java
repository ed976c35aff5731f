// Stand-in for the ad SDK's splash ad (the ad service is not rebuilt): it loads on creation, shows,
// and is dismissed three seconds later.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd {
    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        Log.d(AdStandIn.TAG, "splash load " + posId);
        AdStandIn.answerLoad(listener, () -> {
            listener.onAdShow();
            new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, 3000);
        });
    }

    public void destroyAd() {
        Log.d(AdStandIn.TAG, "splash destroyAd");
    }
}
