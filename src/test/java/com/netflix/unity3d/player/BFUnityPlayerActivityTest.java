/*
 * Runs BFUnityPlayerActivity under Robolectric with the ActivityManager reporting the given GL ES
 * configuration and the Choreographer paused, so animations move only as runFrames advances the
 * main looper 16 ms at a time. The splash test reads the content view's children: a second child,
 * an overlay of background and logo, appears and later goes. The deep-link test checks which VIEW
 * intents reach the handler given to RegisterIntentCallbackHandler.
 */
package com.netflix.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BFUnityPlayerActivityTest {

    @Before
    public void deviceWithGles32() {
        ConfigurationInfo gles32 = new ConfigurationInfo();
        gles32.reqGlEsVersion = 0x00030002;
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles32);
        // frames advance only with the clock, so the splash keeps its timings
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper frame by frame (16 ms each), as a display would. */
    private static void runFrames(long millis) {
        // Rounds up to whole frames: 100 ms runs 7 steps, 112 ms of looper time.
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static ViewGroup content(BFUnityPlayerActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void splashShowsBackgroundAndFirstLogoThenGoesAfterTheSecond() {
        BFUnityPlayerActivity activity = Robolectric.buildActivity(BFUnityPlayerActivity.class).setup().get();
        runFrames(100);

        assertEquals(2, content(activity).getChildCount());
        FrameLayout overlay = (FrameLayout) content(activity).getChildAt(1);
        ImageView background = (ImageView) overlay.getChildAt(0);
        ImageView logo = (ImageView) overlay.getChildAt(1);
        assertNotNull(background.getDrawable());
        assertEquals(64, logo.getDrawable().getIntrinsicWidth());

        // logo one: 1500 ms shown, 1000 ms fading; logo two: 1000 + 1000 ms
        runFrames(2600);
        // By now 112 + 2608 = 2720 ms have run, past logo one's 2500 ms and inside logo two's
        // 2000, so the overlay stays; after 2512 more, at 5232 ms, only one child is left.
        assertEquals(2, content(activity).getChildCount());
        runFrames(2500);
        assertEquals(1, content(activity).getChildCount());
    }

    @Test
    public void deepLinkReachesTheRegisteredHandlerAndIsDroppedWithoutOne() {
        ActivityController<BFUnityPlayerActivity> controller = Robolectric.buildActivity(BFUnityPlayerActivity.class).setup();
        // 375 frames, 6000 ms, so the splash has run its course first.
        runFrames(6000);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("game://open/level?id=7"));
        List<String> received = new ArrayList<>();

        // Sent before any handler is registered; the final list shows it is not delivered later.
        controller.newIntent(link);
        controller.get().RegisterIntentCallbackHandler(received::add);
        controller.newIntent(link);
        // A VIEW intent with no data adds nothing.
        controller.newIntent(new Intent(Intent.ACTION_VIEW));

        assertEquals(List.of("game://open/level?id=7"), received);
    }
}
