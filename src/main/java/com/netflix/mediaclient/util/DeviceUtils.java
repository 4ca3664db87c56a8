package com.netflix.mediaclient.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device checks and identity the SDK asks for by these names (missing from the first commit);
 * the checks are DeviceTypeUtils' where it has them.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A television, by its UI mode. */
    public static boolean isAndroidTv(Context context) {
        return DeviceTypeUtils.isTelevisionMode(context);
    }

    /** A set-top box: a television UI with no display of its own. */
    public static boolean isAndroidStb(Context context) {
        return isAndroidTv(context) && DeviceTypeUtils.hasNoDisplay(context);
    }

    public static boolean isChromeOs(Context context) {
        return DeviceTypeUtils.hasChromiumArc(context);
    }

    /** A smart display: the listed Amazon models in desk mode. */
    public static boolean isSmartDisplay(Context context) {
        return DeviceTypeUtils.isAmazonDesk(context);
    }

    /** A screen whose shortest side is at least 600dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The id Android gives this app on this device, empty when there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** Maker, model and Android release, e.g. "Google Pixel 7 (Android 14)". */
    public static String deviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
