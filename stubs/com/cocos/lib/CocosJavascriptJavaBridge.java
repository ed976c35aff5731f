// Stand-in for the Cocos engine's script bridge (the engine is not rebuilt): no game script runs,
// so each script the game is handed is written to the log under this class's tag.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static final String TAG = "CocosJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
