/*
 * Builds an MslClient from a detector and a settings object by calling a constructor obtained
 * through ReflectionLoader. It uses the cached constructor when one is present and loads it
 * otherwise. Any failure is unwrapped one level to its cause and rethrown unchecked, so callers
 * get the underlying error without a throws clause.
 */
package com.netflix.msl.client;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.loader.ReflectionLoader;

import java.lang.reflect.Constructor;

public final class ClientFactory {
    public static MslClient create(@NonNull com.netflix.msl.client.a.toString detector, @NonNull com.netflix.msl.client.a.setIsValid clientSettings) {
        try {
            try {
                // Slots follow the parameter types handed to load, detector then settings;
                // swapping them makes newInstance reject the arguments.
                Object[] objArr = new Object[2];
                objArr[1] = clientSettings;
                objArr[0] = detector;
                Object obj = ReflectionLoader.getCached(363945776);
                return (MslClient) ((Constructor) (obj == null
                        ? ReflectionLoader.load((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 59858),
                        44 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41, 665177781, false, null,
                        new Class[]{com.netflix.msl.client.a.toString.class, com.netflix.msl.client.a.setIsValid.class})
                        : obj)).newInstance(objArr);
            } catch (Throwable th) {
                // newInstance wraps a constructor's own exception in InvocationTargetException, so
                // throwing the cause surfaces the real error; only one level is unwrapped.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable leaves as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
