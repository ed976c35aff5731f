// Stand-in for the ad SDK's banner ad (the ad service is not rebuilt): its view is a plain strip
// that a load fills with a solid colour; a click on it reaches the listener.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final View view;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        view = new View(activity);
        view.setMinimumHeight(150);
        view.setOnClickListener(v -> listener.onAdClick());
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return view;
    }

    public void loadAd() {
        Log.d(AdStandIn.TAG, "banner load");
        AdStandIn.answerLoad(listener, () -> {
            view.setBackgroundColor(Color.rgb(255, 160, 0));
            listener.onAdShow();
        });
    }
}
