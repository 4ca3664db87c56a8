/*
 * Checks under Robolectric that NotificationPublisher's onReceive posts the notification extra
 * through the NotificationManager. It uses the notification_id extra as the id, or id 0 when that
 * extra is absent.
 */
package com.jalnotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {

    @Test
    public void postsTheNotificationUnderItsIdOrZero() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager manager = Shadows.shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification first = new Notification.Builder(context, "game").setContentTitle("first").build();
        Notification second = new Notification.Builder(context, "game").setContentTitle("second").build();

        new NotificationPublisher().onReceive(context,
                new Intent().putExtra("notification", first).putExtra("notification_id", 42));
        // This intent carries no notification_id, so the post must land at id 0.
        new NotificationPublisher().onReceive(context, new Intent().putExtra("notification", second));

        // assertSame proves the very instances passed in were the ones posted.
        assertSame(first, manager.getNotification(42));
        assertSame(second, manager.getNotification(0));
        // Exactly two, so the second post neither replaced the first nor added anything else.
        assertEquals(2, manager.size());
    }
}
