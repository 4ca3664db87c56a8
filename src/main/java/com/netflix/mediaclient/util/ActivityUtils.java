/*
 * Decides whether a Context can still back UI work by finding the Activity behind it, unwrapping
 * ContextWrapper layers until one turns up, and treating a missing, finishing or destroyed
 * Activity as dead. It also offers a build-fingerprint check and a pass-through that prepares an
 * Activity through SdkUiUtils.
 */
package com.netflix.mediaclient.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class ActivityUtils {
    /**
     * A null context yields true, so callers can treat a missing context the same as a dead one.
     */
    public static boolean isDestroyed(@Nullable Context context) {
        Activity activity;
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // Unwrap ContextWrappers until an Activity is found
            Object obj = context;
            while (true) {
                if (Activity.class.isInstance(obj)) {
                    activity = Activity.class.cast(obj);
                    break;
                } else {
                    if (obj instanceof ContextWrapper) {
                        Context baseContext = ((ContextWrapper) obj).getBaseContext();
                        // A wrapper whose base is itself would loop forever, so the walk stops
                        // there and reports no Activity.
                        if (baseContext != obj) {
                            obj = baseContext;
                            continue;
                        }
                    }
                    activity = null;
                    break;
                }
            }
        }
        if (activity == null) {
            String str = "No activity found in this context : " + context;
            // Debug builds fail loudly on a context with no Activity behind it; other builds
            // quietly answer true.
            if (DebugUtils.isDebugBuild()) {
                throw new IllegalArgumentException(str);
            }
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Deprecated
    public static boolean isRobolectric() {
        return TextUtils.equals("robolectric", Build.FINGERPRINT);
    }

    /**
     * Prepares an SDK screen as SdkUiUtils.prepareActivity does (missing from the first commit; the
     * in-game social screen calls it so).
     */
    public static void setUpActivity(Activity activity) {
        SdkUiUtils.prepareActivity(activity);
    }
}
