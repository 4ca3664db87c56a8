/*
 * The three push notification types: alert, badge and sound.
 */
package com.netflix.cl.model;

public enum PushNotificationType {
    alert,
    badge,
    sound;
}
