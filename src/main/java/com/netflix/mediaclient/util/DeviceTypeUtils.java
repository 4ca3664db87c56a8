/*
 * Classifies the device, as TV-like, desk-docked or large-screen, and reports total memory and an
 * image-resolution class. It caches the costlier answers in static fields that are filled on first
 * call and never reset, so later calls return the first answer. isTvDevice chains its checks in a
 * fixed order: a system feature, the UI mode, a missing default display, the desk check, and
 * finally a shortest side of at least 600dp.
 */
package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.netflix.mediaclient.Log;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class DeviceTypeUtils {
    /**
     * Tri-state cache for isAmazonDesk: -1 means not yet computed, 0 false and 1 true;
     * cachedTvResult uses the same scheme.
     */
    private static int cachedAmazonDesk = -1;
    private static int cachedTvResult = -1;
    /**
     * Total RAM in bytes, -1 until getTotalMemoryMb first reads it.
     */
    private static AtomicLong totalMemoryCache = new AtomicLong(-1);

    private static boolean isAmazonFireModel() {
        String str = Build.MODEL;
        if (str == null) {
            return false;
        }
        switch (str) {
            case "AEOBP":
            case "AEOCH":
            case "AEOCW":
            case "AEOKN":
            case "AEOTA":
                return true;
            default:
                return false;
        }
    }

    public static boolean hasChromiumArc(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager != null && packageManager.hasSystemFeature("org.chromium.arc");
    }

    public static long getTotalMemoryMb(Context context) {
        if (totalMemoryCache.get() == -1) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            totalMemoryCache.set(memoryInfo.totalMem);
        }
        // Integer division by 1024*1024 turns bytes into whole megabytes, e.g. 3221225472 bytes
        // gives 3072.
        return totalMemoryCache.get() / 1048576;
    }

    public static boolean isTelevisionMode(Context context) {
        // Mode type 4 is UiModeManager.UI_MODE_TYPE_TELEVISION.
        return ((UiModeManager) context.getSystemService("uimode")).getCurrentModeType() == 4;
    }

    private static boolean isAmazonDeskMode(Context context) {
        UiModeManager uiModeManager;
        // Needs the manufacturer string, one of the listed models and mode type 2
        // (UI_MODE_TYPE_DESK); evaluation runs left to right, so the system service is fetched
        // only after both build checks pass.
        return "Amazon".equals(Build.MANUFACTURER) && isAmazonFireModel() && (uiModeManager = (UiModeManager) context.getSystemService("uimode")) != null && uiModeManager.getCurrentModeType() == 2;
    }

    public static boolean isSupported() {
        return true;
    }

    public static Priority getImageResolutionClass(Context ctx) {
        int dpi = ctx.getResources().getDisplayMetrics().densityDpi;
        // Densities up to 240 dpi map to MEDIUM; anything denser, such as 320 or 480, maps to
        // HIGH.
        Priority imageClass = dpi <= 240 ? Priority.MEDIUM : Priority.HIGH;
        Log.debug("platformUtils", "computeImageResolutionClass() [%s] dpi: %s", imageClass, Integer.valueOf(dpi));
        return imageClass;
    }

    public static boolean isAmazonDevice() {
        return Build.MANUFACTURER.toLowerCase(Locale.US).contains("amazon");
    }

    public static boolean isAmazonDesk(Context context) {
        if (cachedAmazonDesk < 0) {
            if (isAmazonDeskMode(context)) {
                cachedAmazonDesk = 1;
            } else {
                cachedAmazonDesk = 0;
            }
        }
        return cachedAmazonDesk == 1;
    }

    public static boolean hasNoDisplay(Context context) {
        DisplayManager dm = (DisplayManager) context.getSystemService("display");
        // Display id 0 is the default display; when it is absent, isTvDevice counts the device as
        // TV-style.
        return dm.getDisplay(0) == null;
    }

    public static boolean isTvDevice(Context context) {
        if (cachedTvResult < 0) {
            // Short-circuit order matters: once one check passes, the rest, including the
            // screen-size probe, are skipped.
            if (hasChromiumArc(context) || isTelevisionMode(context) || hasNoDisplay(context) || isAmazonDesk(context)) {
                cachedTvResult = 1;
            } else {
                // A display whose shortest side is at least 600dp also counts
                boolean largeScreen = false;
                WindowManager wm = (WindowManager) context.getSystemService("window");
                if (wm != null) {
                    Display display = wm.getDefaultDisplay();
                    if (display != null) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        display.getRealMetrics(displayMetrics);
                        int width = displayMetrics.widthPixels;
                        int height = displayMetrics.heightPixels;
                        float density = displayMetrics.density;
                        // Example: 1920x1080 pixels at density 2.0 gives 960x540dp, shortest side
                        // 540, so not large; at density 1.5 it is 1280x720dp and counts.
                        float dpWidth = width / density;
                        float dpHeight = height / density;
                        float shalowestDimen = Math.min(dpWidth, dpHeight);
                        largeScreen = 600.0f <= shalowestDimen;
                    }
                }
                if (largeScreen) {
                    cachedTvResult = 1;
                } else {
                    cachedTvResult = 0;
                }
            }
        }
        return cachedTvResult == 1;
    }
}
