/*
 * Manages one banner ad inside the game activity's frame layout, using static state. initBanner
 * inflates the container, creates the ad and sets its listener. It must run before showBanner,
 * because loadBanner(false) uses bannerAd and bannerContainer. Each showBanner attaches the ad
 * view once. It then either requests a new ad or reuses the current view, depending on a counter,
 * and makes the container visible. Listener events reach the script side as type 1, with status 1
 * for shown and 3 for failed.
 */
package org.cocos2dx.javascript.SDK.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.lxkj.klxls.nearme.gamecenter.R;

import org.cocos2dx.javascript.SDK.SdkBridge;
import org.cocos2dx.javascript.SDK.game.GameActivityHolder;

public class BannerAdHelper {
    /**
     * Added to the container only once; while getAdView returns null, each loadBanner call tries
     * again.
     */
    private static View bannerView;
    private static BannerAd bannerAd;
    private static RelativeLayout bannerContainer;
    /**
     * Counts show calls: 0 triggers loadAd, 1 to 4 reuse the current view, and after the fifth
     * call it wraps back to 0.
     */
    private static int adRequestCount = 0;

    public static void hideBanner() {
        GameActivityHolder.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If called before initBanner, there is no container yet and nothing happens.
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void initBanner() {
        loadBanner(true);
    }

    /**
     * isInit true builds the views, ad and listener; false reuses what initBanner built.
     */
    private static void loadBanner(boolean isInit) {
        if (isInit) {
            // The activity's findViewById below can find express_container only after this
            // inflated view is added to mFrameLayout.
            View container = LayoutInflater.from(GameActivityHolder.activity).inflate(R.layout.activity_banner,null);
            GameActivityHolder.activity.mFrameLayout.addView(container);

            bannerContainer = GameActivityHolder.activity.findViewById(R.id.express_container);
//新建一个Banner广告组件
            bannerAd = new BannerAd(GameActivityHolder.activity, "YOUR_BANNER_POS_ID");

//设置监听器
            bannerAd.setAdListener(new IBannerAdListener() {
                @Override
                public void onAdShow() {
                    SdkBridge.notifyAdCallback(1, 1);
                }

                @Override
                public void onAdReady() {

                }

                @Override
                public void onAdFailed(String msg) {
                    // Both onAdFailed overloads report status 3.
                    SdkBridge.notifyAdCallback(1, 3);
                }

                @Override
                public void onAdFailed(int code, String msg) {
                    Log.d("BannerActivity", "onAdFailed" );
                    SdkBridge.notifyAdCallback(1, 3);
                }

                @Override
                public void onAdClick() {
                    // A click or close resets the counter, so the next showBanner requests a fresh
                    // ad.
                    adRequestCount = 0;
                }

                @Override
                public void onAdClose() {
                    adRequestCount = 0;
                }
            });
        }
        if (bannerView == null) {
//获取渲染后的view
            bannerView = bannerAd.getAdView();
            // With no rendered view, this returns before loadAd and before the counter changes.
            if (bannerView == null) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams
                        .WRAP_CONTENT);
            // Full width, pinned to the bottom of the container.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // runOnUiThread runs at once on the UI thread, so the container is hidden before this
            // method continues.
            bannerContainer.addView(bannerView, layoutParams);
//默认隐藏
            hideBanner();
        }

//请求广告
        if (adRequestCount < 1) {
            bannerAd.loadAd();

        } else {
//显示已有的banner
            showBannerView();
        }
        adRequestCount++;
        // Trace: counts 0, 1, 2, 3, 4 give one loadAd and four reuses; at 5 the counter resets to
        // 0.
        if (adRequestCount >= 5) {
            adRequestCount = 0;
        }
    }

    public static void showBanner() {
        Log.e("BannerActivity", "showBannerAd:start");
        GameActivityHolder.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loaded here first: the view is attached on the UI thread, and its default hide
                // comes before this show.
                loadBanner(false);
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Makes only the ad view visible; showBanner sets the container's visibility separately.
     */
    private static void showBannerView() {
        GameActivityHolder.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    bannerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
