/*
 * Declares a contract for in-app notifications, identified by a string: the methods taking a
 * Continuation are Kotlin suspend functions that dismiss, acknowledge or build a view for one.
 * notificationUpdates is a Flow that signals changes, and showNotification displays a notification
 * without suspending.
 */
package com.netflix.nfgsdk.internal.sdknotification;

import android.content.Context;

import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface NotificationController {
    Object dismissNotification(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Unit> notificationUpdates();

    Object acknowledgeNotification(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    Object createNotificationView(@NotNull Context context, @NotNull String str, @NotNull Continuation<? super NotificationsView> continuation);

    void showNotification(@NotNull Context context, @NotNull String str);
}
