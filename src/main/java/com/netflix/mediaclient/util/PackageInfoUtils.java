/*
 * Reads this app's own PackageInfo from the PackageManager and exposes version, install-time and
 * launch-intent values from it. Each lookup goes through getPackageInfo, which turns any failure
 * into null, so each public method has its own fallback: null for strings and the intent, 0 for
 * getAppVersionCode and -1 for the two timestamps. getVersion returns a fixed string and does not
 * read the package.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PackageInfoUtils {
    @Nullable
    public static String getLongVersionCodeString(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        // The long code puts versionCodeMajor in the upper 32 bits, so it equals versionCode only
        // when the major part is 0.
        return String.valueOf(packageInfo.getLongVersionCode());
    }

    @Nullable
    public static String getVersionNameAndCode(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        // Uses the int versionCode, so versionName 8.1 with code 42 gives "8.1 42".
        return packageInfo.versionName + " " + packageInfo.versionCode;
    }

    /** The app's build version (its version code), as the menu's about page shows it. */
    @Nullable
    public static String getBuildVersion(@NonNull Context context) {
        return getLongVersionCodeString(context);
    }

    public static String getVersionName(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.versionName;
    }

    /** The app's version name, as the crash reporter calls it. */
    public static String getAppVersionName(@NonNull Context context) {
        return getVersionName(context);
    }

    /** The app's version code, 0 when the package can't be read, as the crash reporter calls it. */
    public static long getAppVersionCode(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null ? 0 : packageInfo.getLongVersionCode();
    }

    public static long getFirstInstallTime(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            // -1 marks "no info"; real values are epoch milliseconds.
            return -1L;
        }
        return packageInfo.firstInstallTime;
    }

    public static long getLastUpdateTime(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return -1L;
        }
        return packageInfo.lastUpdateTime;
    }

    @Nullable
    public static Intent getLaunchIntent(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        return context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
    }

    private static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; catching Throwable turns
            // NameNotFoundException and any runtime error into null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static String getVersion() {
        // A fixed literal, independent of the installed package's version.
        return "1.9.1";
    }
}
