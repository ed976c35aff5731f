// Part of the ad SDK stand-in (the ad service is not rebuilt): what its ads share. They answer on
// the main thread, as the SDK does, and write what they do to the log under TAG.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IBaseAdListener;

public final class AdStandIn {
    public static final String TAG = "MobAdStandIn";
    private static boolean noFill;

    /** Only a test calls this: while on, every load is answered with no ad. */
    public static void answerNoFill(boolean on) {
        noFill = on;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Answers a load: fill runs when there is an ad, else the failure callback with a code is
     * called; the deprecated one with only a message is not.
     */
    static void answerLoad(IBaseAdListener listener, Runnable fill) {
        post(() -> {
            if (noFill) {
                listener.onAdFailed(-1, "no ad");
            } else {
                fill.run();
            }
        });
    }
}
