/*
 * Drives the ad helpers through SdkBridge and checks two records: the loads and shows that
 * AdStandIn logs, and the adCallBack scripts the game hears. A banner reload counts as one more
 * "banner load" line.
 */
package org.cocos2dx.javascript.SDK;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.AdStandIn;
import com.lxkj.klxls.nearme.gamecenter.R;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class AdHelpersTest extends GameTestBase {
    @Test
    public void bannerShowsHidesAndReloadsAfterFourShowsOrAClick() {
        ViewGroup container = startGame().findViewById(R.id.express_container);
        // The load made during setup serves these four shows, so only one load is counted.
        for (int i = 0; i < 4; i++) {
            SdkBridge.showBanner();
        }
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, bannerLoads());
        // The fifth show reloads, giving 1 + 1 = 2 loads.
        SdkBridge.showBanner();
        assertEquals(2, bannerLoads());
        SdkBridge.showBanner();
        // A click on the banner view reaches onAdClick. It makes the next show reload though only
        // two shows have used the second load.
        container.getChildAt(0).performClick();
        SdkBridge.showBanner();
        assertEquals(3, bannerLoads());
        SdkBridge.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        idle();
        // Each of the three loads is answered with onAdShow and heard once as adCallBack(1,1). The
        // shows, the click and the hide add no script.
        assertEquals(Collections.nCopies(3, adCallBack(1, 1)), heard());
    }

    @Test
    public void interstitialLoadsShowsAndHidesTheBanner() {
        View container = startGame().findViewById(R.id.express_container);
        SdkBridge.showBanner();
        SdkBridge.showInterstitial();
        idle();
        // Showing the interstitial hides the banner shown before it.
        assertEquals(View.GONE, container.getVisibility());
        List<String> log = logs(AdStandIn.TAG);
        // Setup does not load the interstitial, so the show loads it and shows it once the load is
        // answered during idle.
        assertEquals(List.of("interstitial load", "interstitial show"), log.subList(log.size() - 2, log.size()));
    }

    @Test
    public void preloadedRewardVideoPlaysAndRewards() {
        startGame();
        SdkBridge.showRewardVideo();
        idle();
        // The reward load made at setup is answered in startGame's idle, so this show plays
        // without a second load. The banner's answer comes first because its load was logged
        // first.
        assertEquals(List.of(adCallBack(1, 1), adCallBack(3, 1), adCallBack(3, 4), adCallBack(3, 5)), heard());
    }

    @Test
    public void rewardVideoAskedForBeforeItsInitIsCreatedLoadedAndPlayed() {
        // No game was started, so the helper was never initialised. The show alone creates and
        // loads the video, then plays it when the load is answered.
        SdkBridge.showRewardVideo();
        idle();
        assertEquals(List.of(adCallBack(3, 1), adCallBack(3, 4), adCallBack(3, 5)), heard());
    }

    @Test
    public void failedLoadsAreHeardAndAVideoIsLoadedWhenAskedFor() {
        AdStandIn.answerNoFill(true);
        startGame();
        // With no fill, the banner and reward loads each end in onAdFailed, heard with status 3.
        assertEquals(List.of(adCallBack(1, 3), adCallBack(3, 3)), heard());
        AdStandIn.answerNoFill(false);
        // The failed video is not ready, so this show loads it again before it plays.
        SdkBridge.showRewardVideo();
        idle();
        assertEquals(List.of(adCallBack(1, 3), adCallBack(3, 3), adCallBack(3, 1), adCallBack(3, 4), adCallBack(3, 5)),
                heard());
    }

    private static long bannerLoads() {
        return logs(AdStandIn.TAG).stream().filter("banner load"::equals).count();
    }
}
