// Stand-in for the game centre SDK's app utility (the game service is not rebuilt): it ends the
// game by finishing the activity and killing this process.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.os.Process;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;

public class AppUtil {
    public static void exitGameProcess(Activity activity) {
        Log.d(GameCenterSDK.TAG, "exit game process");
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
