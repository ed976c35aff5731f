/*
 * Static entry points that forward to the banner, interstitial and rewarded-video helpers and to
 * the game-center SDK. notifyAdCallback carries the reverse path: the helpers' ad listeners call
 * it to report an ad type and status to the script side. The two init methods need only the
 * Application, while exit and the ad methods use GameActivityHolder.activity.
 */
package org.cocos2dx.javascript.SDK;

import android.app.Application;
import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;

import org.cocos2dx.javascript.SDK.activity.BannerAdHelper;
import org.cocos2dx.javascript.SDK.activity.InterstitialAdHelper;
import org.cocos2dx.javascript.SDK.activity.RewardVideoAdHelper;
import org.cocos2dx.javascript.SDK.game.GameActivityHolder;

public class SdkBridge {
    public static void exit() {
        // The process is ended only when the game-center SDK calls exitGame on this callback.
        GameCenterSDK.getInstance().onExit(GameActivityHolder.activity, new GameExitCallback() {
            @Override
            public void exitGame() {
                AppUtil.exitGameProcess(GameActivityHolder.activity);
            }
        });
    }

    public static void hideBanner() { BannerAdHelper.hideBanner(); }

    public static void initMobAd(Application application) {
        // Both listener methods are empty, so whether init succeeds or fails changes nothing here.
        InitParams initParams = new InitParams.Builder().setDebug(false).build();
        MobAdManager.getInstance().init(application, "YOUR_APP_ID",initParams, new IInitListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public static void initGameCenter(Application application) {
        Log.d("Debug", "初始化联运sdk");
        GameCenterSDK.init("YOUR_APP_SECRET", application);
    }

    public static void openLeisureSubject() {
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    public static void showBanner() { BannerAdHelper.showBanner(); }

    public static void showInterstitial() {InterstitialAdHelper.requestNextInterstitial();}

    public static void showRewardVideo() {RewardVideoAdHelper.showRewardVideo();}

    public static void notifyAdCallback(int type, int status) {
        // Example: type 3 and status 1 give "3,1", so the script runs
        // window.Vivo_SDK.adCallBack(3,1).
        final String arguments = type + "," +status;
        // evalString runs as a task posted to the Cocos game thread, not on the caller's thread.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.Vivo_SDK.adCallBack(" + arguments + ")");
            }
        });

    }
}
