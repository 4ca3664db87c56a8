package com.netflix.games.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.AppInitializer;
import androidx.startup.StartupException;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.Selected;

import com.netflix.mediaclient.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The SDK's start: the manifest's androidx.startup provider runs the SDK's initializers with the app,
 * NetflixSdkInitializer's GamesSetup among them, which starts the client log before the platform.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    @Test
    public void theSdksInitializersRunWhenTheAppsProvidersStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putStringPref(app, "test_params", "{\"country\":\"us\"}");
        // As Android does before the app runs: each provider the manifest declares starts.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            try {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            } catch (StartupException stopped) {
                // GamesSetup's platform stops on its agents' hidden dependency names (README "Start").
            }
        }

        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(LogConfigInitializer.class));
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(TestParamsInitializer.class));
        assertEquals("US", PreferenceUtils.getStringPref(app, "debug_override_preference_country", null));
        // GamesSetup started the client log with the SDK's contexts: an event goes out through it.
        Logger.INSTANCE.logEvent(new Selected(AppView.signInButton, AppView.login, CommandValue.SelectCommand, null));
        Logger.INSTANCE.flush();
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("nf_log_cl")) {
            sent |= item.msg.contains("\"Selected\"") && item.msg.contains("\"game.mobile.GameSdkVersion\"");
        }
        assertTrue(sent);
    }
}
