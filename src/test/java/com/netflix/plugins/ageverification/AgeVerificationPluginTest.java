/*
 * Calls the plug-in's fake age-verification request and checks the JSON it prints for the named
 * game object. Before each test UnityPlayer.currentActivity gets a live activity and System.out is
 * swapped for a buffer; restore puts it back.
 */
package com.netflix.plugins.ageverification;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AgeVerificationPluginTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void unityActivity() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        stdout = System.out;
        // Autoflush, so each printed line lands in the buffer at once.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    @Test
    public void fakeSignalsReachTheGameObjectAsJson() {
        AgeVerificationPlugin.RequestAgeVerificationFake("AgeGate", 1, 13, 17);
        // Idles the main looper so pending work runs before the output is read.
        ShadowLooper.idleMainLooper();

        assertTrue(out.toString(), out.toString().contains("UnitySendMessage AgeGate.OnAgeVerificationResult "
                + "{\"userStatus\":\"SUPERVISED\",\"ageLower\":13,\"ageUpper\":17,\"installId\":null,\"error\":\"\"}"));
    }

    @Test
    public void unknownStatusCodeIsNotAvailable() {
        // Code 1 gives SUPERVISED in the test above; code 7 gives NOT_AVAILABLE while the age
        // bounds still pass through.
        AgeVerificationPlugin.RequestAgeVerificationFake("AgeGate", 7, 18, 99);
        ShadowLooper.idleMainLooper();

        assertTrue(out.toString(), out.toString().contains("\"userStatus\":\"NOT_AVAILABLE\",\"ageLower\":18"));
    }
}
