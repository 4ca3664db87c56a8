/*
 * Declares a single notification source constant, sdk, and no other value.
 */
package com.netflix.cl.model.game;

public enum NotificationSource {
    sdk;
}
