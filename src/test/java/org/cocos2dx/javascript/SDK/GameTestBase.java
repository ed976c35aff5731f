/*
 * Base for the Robolectric tests. Before each test it resets the static state of the ad helpers,
 * GameActivityHolder and AdStandIn. It also gives helpers that start the game, run the main looper
 * and read back logged messages. Ad answers, game callbacks and the splash dismissal are posted to
 * the main looper, so tests call idle before checking their effects.
 */
package org.cocos2dx.javascript.SDK;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.heytap.msp.mobad.api.ad.AdStandIn;

import org.cocos2dx.javascript.SDK.activity.BannerAdHelper;
import org.cocos2dx.javascript.SDK.activity.InterstitialAdHelper;
import org.cocos2dx.javascript.SDK.activity.RewardVideoAdHelper;
import org.cocos2dx.javascript.SDK.game.GameActivityHolder;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /** Robolectric keeps static fields between tests; each test starts as a new process would. */
    @Before
    public void freshProcess() throws Exception {
        for (Class<?> type : new Class<?>[] {BannerAdHelper.class, InterstitialAdHelper.class,
                RewardVideoAdHelper.class, GameActivityHolder.class}) {
            // getDeclaredFields includes private statics, hence setAccessible. Inherited fields
            // are not reset.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    Class<?> kind = field.getType();
                    // int becomes 0, boolean becomes false and every other type becomes null, as
                    // in a freshly loaded class. Field.set throws on a static final field or on
                    // another primitive type, so these classes must declare neither.
                    field.set(null, kind == int.class ? (Object) 0 : kind == boolean.class ? (Object) false : null);
                }
            }
        }
        // AdStandIn's no-fill flag is static too, so it is turned off here. A test turns it on
        // before starting the game.
        AdStandIn.answerNoFill(false);
    }

    static AppActivity startGame() {
        // setup runs create, start, post-create, resume and visible. By then AppActivity has
        // registered itself and set up the ads.
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The loads started in setup are answered here.
        idle();
        return game;
    }

    /** Runs what the main looper has due in the next five seconds, a splash ad's stay included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The scripts that the game was handed through the engine's bridge, in order. */
    static List<String> heard() {
        return logs(CocosJavascriptJavaBridge.TAG);
    }

    /**
     * Builds the exact text the bridge logs; for example, type 3 and status 4 give
     * window.Vivo_SDK.adCallBack(3,4).
     */
    static String adCallBack(int type, int status) {
        return "window.Vivo_SDK.adCallBack(" + type + "," + status + ")";
    }
}
