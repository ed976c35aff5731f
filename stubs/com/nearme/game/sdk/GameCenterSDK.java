// Stand-in for the game centre SDK (the game service is not rebuilt): its exit prompt is answered
// yes, and its leisure-games page is an Intent of ACTION_LEISURE_SUBJECT.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    public static final String TAG = "GameCenterStandIn";
    public static final String ACTION_LEISURE_SUBJECT = "com.nearme.game.sdk.LEISURE_SUBJECT";
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private static Context context;

    public static void init(String appSecret, Context context) {
        GameCenterSDK.context = context;
        Log.d(TAG, "init");
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        Log.d(TAG, "exit prompt answered yes");
        callback.exitGame();
    }

    public void jumpLeisureSubject() {
        Log.d(TAG, "open leisure-games page");
        context.startActivity(new Intent(ACTION_LEISURE_SUBJECT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
