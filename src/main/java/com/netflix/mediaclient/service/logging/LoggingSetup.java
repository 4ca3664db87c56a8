/*
 * Starts the shared Logger singleton with a platform object and attaches device and app context
 * records to it. startLogging creates the platform, starts Logger.INSTANCE with it and calls
 * addContexts. Only after that does it ask CrashReporter to report the last crash, so the contexts
 * are added before that report. addContexts reads the model, OS level, time zone offset, screen
 * size, app and SDK versions, WebView package and a stored ESN.
 */
package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Device;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.context.OsVersion;
import com.netflix.cl.model.context.ScreenResolution;
import com.netflix.cl.model.context.TimeZone;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.context.game.mobile.AndroidWebViewPackageInfo;
import com.netflix.cl.model.context.game.mobile.GameAppVersion;
import com.netflix.cl.model.context.game.mobile.GameSdkVersion;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.games.device.DeviceInfoProvider;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.CpuMetrics;
import com.netflix.mediaclient.util.PackageInfoUtils;
import com.netflix.mediaclient.util.PreferenceUtils;

import java.util.Date;

public final class LoggingSetup {
    /**
     * Synchronized on the class, so concurrent calls run one at a time, yet each call still builds
     * a new platform and starts the Logger again; the caller gets that platform back.
     */
    public static synchronized isValid startLogging(@NonNull Context context) {
        Log.getMetric("nf_log_cl", "Set platform implementation to logger...");
        isValid platform = new isValid();
        Logger.INSTANCE.start(platform);
        addContexts(context);
        CrashReporter.reportLastCrash(context);
        return platform;
    }

    public static void addContexts(@NonNull Context context) {
        Logger instance = Logger.INSTANCE;
        instance.addContext(new Device(DeviceInfoProvider.getDeviceInfo(context).getModel()));
        instance.addContext(new OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
        // Offset from UTC in milliseconds for the current instant, so daylight saving is included;
        // for example, UTC+2 gives 7200000.
        instance.addContext(new TimeZone((long) java.util.TimeZone.getDefault().getOffset(new Date().getTime())));
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // When the metrics are null the resolution context is skipped and setup continues.
        if (displayMetrics != null) {
            instance.addContext(new ScreenResolution((long) displayMetrics.widthPixels, (long) displayMetrics.heightPixels));
        }
        instance.addContext(new GameAppVersion(PackageInfoUtils.getVersionName(context), PackageInfoUtils.getLongVersionCodeString(context)));
        // The SDK version is a fixed string, not read from package data.
        instance.addContext(new GameSdkVersion("1.9.1"));
        instance.addContext(new EngagementState(EngagementType.active));
        // A failure while reading the WebView package is logged as an ExceptionOccurred event
        // instead of thrown, so the ESN step below still runs.
        try {
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            if (currentWebViewPackage != null) {
                String packageName = currentWebViewPackage.packageName;
                String versionName = currentWebViewPackage.versionName;
                Log.getMetric("nf_log_cl", "WebView package name: " + packageName + ", version: " + versionName);
                // The record is added only when both the name and the version are non-null.
                if (packageName != null && versionName != null) {
                    instance.addContext(new AndroidWebViewPackageInfo(packageName, versionName));
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, e.getMessage()));
        }
        // Add the stored ESN as context when one is present
        String esn = PreferenceUtils.getStringPref(context, "nf_drm_esn", null);
        // The preference defaults to null when unset, and the context is added only when
        // CpuMetrics.diff accepts the value.
        if (CpuMetrics.diff(esn)) {
            Logger.INSTANCE.addContext(new Esn(esn));
        }
    }
}
