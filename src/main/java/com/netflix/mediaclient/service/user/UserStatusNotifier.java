/*
 * Delivers logout and login events by posting one task to a Handler, so listener callbacks run on
 * that Handler's thread.
 */
package com.netflix.mediaclient.service.user;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Set;

final class UserStatusNotifier {
    public UserStatusNotifier() {
    }

    public static void notifyLogout(@NonNull Handler handler, @NonNull Set<UserStatusListener> listenersSet, final UserAgent.LogoutReason reason) {
        // The set is iterated when the task runs, not when it is posted, so listeners added or
        // removed in between are seen.
        handler.post(() -> {
            for (UserStatusListener listener : listenersSet) {
                listener.onLogout(reason);
            }
        });
    }

    public static void notifyLogin(@NonNull Handler handler, @NonNull Set<UserStatusListener> listenersSet) {
        handler.post(() -> {
            for (UserStatusListener listener : listenersSet) {
                listener.onLogin();
            }
        });
    }
}
