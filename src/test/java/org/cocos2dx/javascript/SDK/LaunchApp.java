package org.cocos2dx.javascript.SDK;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app as a device would, with Robolectric as the host, then makes the SdkBridge calls
 * named in -Dcalls=a,b,c as the game's scripts do. It prints the log and each screen; it asserts
 * nothing and is not one of the tests: mvn test -Dtest=LaunchApp -Dcalls=showBanner,exit
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launch() throws Exception {
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            System.out.println("player allows " + Arrays.toString(request.requestedPermissions));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        followStartedActivities();
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                System.out.println("game calls SdkBridge." + call + "()");
                SdkBridge.class.getMethod(call).invoke(null);
                followStartedActivities();
            }
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("screen: " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, then opens each activity that was started, until none is. */
    private void followStartedActivities() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("started outside the app: " + next);
            } else {
                open(next);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }
}
