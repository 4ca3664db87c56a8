package com.netflix.games.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.AppInitializer;

import com.netflix.mediaclient.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's start: the manifest's androidx.startup provider runs the SDK's initializers with the app. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    @Test
    public void logConfigAndTestParamsRunWhenTheAppsProvidersStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putStringPref(app, "test_params", "{\"country\":\"us\"}");
        // As Android does before the app runs: each provider the manifest declares starts.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }

        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(LogConfigInitializer.class));
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(TestParamsInitializer.class));
        assertEquals("US", PreferenceUtils.getStringPref(app, "debug_override_preference_country", null));
    }
}
