// Stand-in for the ad SDK's failure callbacks, which every ad listener has (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.listener;

public interface IBaseAdListener {
    void onAdFailed(int code, String message);

    void onAdFailed(String message);
}
