/*
 * Checks which thread the caller is on by comparing the current Looper with the main Looper,
 * offering a boolean test, two throwing assertions and a shared main-thread Handler.
 */
package com.netflix.mediaclient.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    /**
     * Created when the class loads; work posted to it runs on the main thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean assertMainThread() {
        // On a thread without a Looper, myLooper() is null, so this check fails and throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on main thread when we should be there!");
        }
        return true;
    }

    public static boolean assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("On main thread when we should NOT be theres!");
        }
        return true;
    }

    /**
     * The main-thread check under the name EventManager calls it by: throws off the main thread.
     */
    public static void checkThread() {
        assertMainThread();
    }
}
