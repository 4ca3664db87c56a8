/*
 * Two push registration actions: register or revoke.
 */
package com.netflix.cl.model;

public enum PushNotificationsRegistrationType {
    register,
    revoke;
}
