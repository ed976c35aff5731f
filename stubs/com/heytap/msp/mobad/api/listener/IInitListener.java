// Stand-in for the ad SDK's init listener (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String message);
}
