/*
 * Checks what happens at start-up and the SdkBridge calls that are not ads. It uses the AdStandIn
 * and GameCenterSDK logs, Robolectric's record of started activities and its killed-process flag.
 */
package org.cocos2dx.javascript.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.view.View;

import com.cocos.game.AppActivity;
import com.heytap.msp.mobad.api.ad.AdStandIn;
import com.lxkj.klxls.nearme.gamecenter.R;
import com.nearme.game.sdk.GameCenterSDK;

import org.cocos2dx.javascript.SDK.game.GameActivityHolder;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

/** The app's start, the game screen, callbacks to the game, exit and more games. */
public class AppTest extends GameTestBase {
    @Test
    public void applicationFromTheManifestInitialisesBothSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The application alone, with no activity built, logs one ad SDK init with app id
        // YOUR_APP_ID and one game centre init.
        assertEquals(List.of("init YOUR_APP_ID"), logs(AdStandIn.TAG));
        assertEquals(List.of("init"), logs(GameCenterSDK.TAG));
    }

    @Test
    public void gameActivityRegistersItselfAndSetsUpTheAds() {
        AppActivity game = startGame();
        assertSame(game, GameActivityHolder.activity);
        View container = game.findViewById(R.id.express_container);
        // The ad container sits in the engine's frame layout and stays hidden until a banner is
        // shown.
        assertSame(game.mFrameLayout, container.getParent());
        assertEquals(View.GONE, container.getVisibility());
        // Setup loads the banner and the reward video but not the interstitial.
        assertEquals(List.of("init YOUR_APP_ID", "banner load", "reward video load"), logs(AdStandIn.TAG));
    }

    @Test
    public void adCallbackReachesTheGameOnlyOnTheGameThread() {
        SdkBridge.notifyAdCallback(3, 4);
        // The callback is posted to the game thread, which the CocosHelper stub runs on the main
        // looper. So nothing is heard until the looper runs.
        assertEquals(List.of(), heard());
        idle();
        assertEquals(List.of("window.Vivo_SDK.adCallBack(3,4)"), heard());
    }

    @Test
    public void exitFinishesTheGameAndKillsTheProcess() {
        AppActivity game = startGame();
        SdkBridge.exit();
        assertTrue(game.isFinishing());
        // Exit has to both finish the activity and kill the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void moreGamesOpensTheLeisureGamesPage() {
        SdkBridge.openLeisureSubject();
        // Looked up on the application, as the intent is expected to start from the context that
        // GameCenterSDK.init received.
        assertEquals(GameCenterSDK.ACTION_LEISURE_SUBJECT,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
