package com.netflix.nfgsdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.netflix.mediaclient.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The automation test params: copied into the SDK's preferences, and the overrides they carry applied. */
@RunWith(RobolectricTestRunner.class)
public class TestParamsLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void paramsApplyTheirOverridesAndAReloadDropsWhatTheNextTestLeavesOut() {
        PreferenceUtils.putStringPref(app, "test_params",
                "{\"stack\":\"test\",\"network_speed\":\"0\",\"language\":\"fr\",\"pft_id\":\"run-1\"}");
        new TestParamsLoader(app);

        assertEquals(1, PreferenceUtils.getIntPref(app, "api_stack_preference", -1));
        assertEquals(0, PreferenceUtils.getIntPref(app, "debug_network_speed_key", -1));
        assertEquals("FR", PreferenceUtils.getStringPref(app, "debug_override_preference_language", null));
        assertEquals("run-1", PreferenceUtils.getStringPref(app, "pft_id", null));

        // The next test's params, loaded on the automation broadcast: an unknown stack is ignored
        // and a key they leave out is removed.
        PreferenceUtils.putStringPref(app, "test_params", "{\"stack\":\"nowhere\"}");
        app.sendBroadcast(new Intent("com.netflix.games.AUTOMATION_PREFS_LOAD").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();

        assertNull(PreferenceUtils.getStringPref(app, "pft_id", null));
        assertEquals("nowhere", PreferenceUtils.getStringPref(app, "stack", null));
        assertEquals(1, PreferenceUtils.getIntPref(app, "api_stack_preference", -1));
    }
}
