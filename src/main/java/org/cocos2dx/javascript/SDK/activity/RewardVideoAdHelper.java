/*
 * Loads and shows one rewarded video, created on the first showRewardVideo call. hasUserClick
 * records a pending show request, so a load that finishes later still shows the ad. rewardSuccess
 * records that onReward fired, so the reward is reported once, when the landing page closes.
 * Events reach the script side as type 3: status 1 for play start, 2 for play error, 3 for load
 * failure, 4 for reward and 5 for play closed.
 */
package org.cocos2dx.javascript.SDK.activity;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import org.cocos2dx.javascript.SDK.SdkBridge;
import org.cocos2dx.javascript.SDK.game.GameActivityHolder;

public class RewardVideoAdHelper {
    private static RewardVideoAd rewardVideoAd;
    /**
     * Set on every showRewardVideo call and cleared only when a load succeeds.
     */
    private static boolean hasUserClick;
    private static boolean rewardSuccess;
    public static void initRewardVideo() {
//新建广告组件
        rewardVideoAd = new RewardVideoAd(GameActivityHolder.activity, "YOUR_REWARD_VIDEO_POS_ID", new IRewardVideoAdListener() {
            @Override
            public void onAdClick(long clickTime) {

            }

            @Override
            public void onAdFailed(int code, String msg) {
                SdkBridge.notifyAdCallback(3, 3);
            }

            @Override
            @Deprecated
            public void onAdFailed(String msg) {

            }

            @Override
            public void onAdSuccess() {
                // A finished load shows the ad at once only after a show request; otherwise it
                // waits for a later showRewardVideo to find it ready.
                if(hasUserClick){
                    hasUserClick = false;
                    rewardVideoAd.showAd();
                }

            }

            @Override
            public void onLandingPageClose() {
                // Status 4 needs onReward first; clearing the flag stops a second landing-page
                // close from reporting the reward again.
                if(rewardSuccess){
                    rewardSuccess = false;
                    SdkBridge.notifyAdCallback(3, 4);
                }
            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onReward(Object... objects) {
                rewardSuccess = true;
            }

            @Override
            public void onVideoPlayClose(long playClose) {
                SdkBridge.notifyAdCallback(3, 5);
            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayError(String errorMsg) {
                SdkBridge.notifyAdCallback(3, 2);
            }

            @Override
            public void onVideoPlayStart() {
                SdkBridge.notifyAdCallback(3, 1);
            }
        });

// 加载激励视频
        loadRewardVideo();
    }

    private static void loadRewardVideo() {
        // Every load, both the first and each retry, uses a fetch timeout of 3000.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
//请求广告数据
        rewardVideoAd.loadAd(rewardVideoAdParams);
    }

    /**
     * Three cases: a ready ad is shown now; an existing unready ad is reloaded and shown by
     * onAdSuccess; a missing ad is created and loaded, then shown the same way.
     */
    public static void showRewardVideo() {
        hasUserClick = true;
        if (rewardVideoAd != null) {
            if (rewardVideoAd.isReady()) {
                rewardVideoAd.showAd();
            } else {
// 加载激励视频
                loadRewardVideo();
            }
        } else {
// 加载激励视频
            initRewardVideo();
        }
    }
}
