// Stand-in for the ad SDK's manager (the ad service is not rebuilt): init is written to the log
// and succeeds.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.AdStandIn;
import com.heytap.msp.mobad.api.listener.IInitListener;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        Log.d(AdStandIn.TAG, "init " + appId);
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
