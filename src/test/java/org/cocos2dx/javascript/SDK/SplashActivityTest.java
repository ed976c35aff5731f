/*
 * Checks the splash screen. It goes full screen and asks, with request code 100, for permissions
 * not yet granted. It loads its ad after the answer, or at once when nothing is missing. The ad's
 * dismissal or a failed load opens AppActivity and finishes the splash, and a dismissal while
 * paused waits for the next resume. Destroying the splash destroys its ad, and back does not leave
 * it.
 */
package org.cocos2dx.javascript.SDK;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.cocos.game.AppActivity;
import com.heytap.msp.mobad.api.ad.AdStandIn;

import org.cocos2dx.javascript.SDK.activity.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.List;

public class SplashActivityTest extends GameTestBase {
    /**
     * What AdStandIn logs when a SplashAd is created for position YOUR_SPLASH_POS_ID.
     */
    private static final String SPLASH_LOAD = "splash load YOUR_SPLASH_POS_ID";

    @Test
    public void asksForMissingPermissionsThenLoadsTheAdOnTheAnswer() {
        // No permission is granted, so every permission the splash wants is missing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue((splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        // From Android 10 on phone-state access is never asked for.
        String[] missing = {WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION};
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(missing, request.requestedPermissions);
        // The ad is not loaded while the request waits for an answer.
        assertFalse(logs(AdStandIn.TAG).contains(SPLASH_LOAD));

        // Only phone-state access decides, so denied storage and location still lead to the ad.
        splash.onRequestPermissionsResult(100, missing, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        // The first init is the application's. A second one is logged after the answer, just
        // before the splash load.
        assertEquals(List.of("init YOUR_APP_ID", "init YOUR_APP_ID", SPLASH_LOAD), logs(AdStandIn.TAG));
    }

    @Test
    public void withNothingMissingTheAdLoadsAndItsDismissalOpensTheGame() {
        grantAll();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing is missing, so no request is made and the ad loads during setup.
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        assertTrue(logs(AdStandIn.TAG).contains(SPLASH_LOAD));
        // The five seconds cover the stub's 3000 ms stay before onAdDismissed.
        idle();
        assertOpensGame(controller.get());
        controller.destroy();
        // Destroying the splash destroys its ad.
        assertTrue(logs(AdStandIn.TAG).contains("splash destroyAd"));
    }

    @Test
    public void dismissalWhilePausedWaitsForTheNextResume() {
        grantAll();
        // Paused before idle, so the dismissal arrives while the splash is paused.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        idle();
        // The dismissal starts nothing while paused.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Resume opens the game that the dismissal held back.
        controller.resume();
        assertOpensGame(controller.get());
    }

    @Test
    public void failedLoadOpensTheGame() {
        // With no fill, the load is answered with onAdFailed instead of a show.
        AdStandIn.answerNoFill(true);
        grantAll();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertOpensGame(splash);
    }

    @Test
    public void backDoesNotLeaveTheSplash() {
        // Back arrives as a key down then a key up, and neither finishes the splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
    }

    private static void grantAll() {
        // Phone-state access is granted too, so the splash finds nothing missing on any Android
        // version.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
    }

    private static void assertOpensGame(SplashActivity splash) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so one start can be
        // checked only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
