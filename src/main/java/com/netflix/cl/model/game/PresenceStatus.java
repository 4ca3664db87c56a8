package com.netflix.cl.model.game;

/**
 * Declares two presence states; SocialDbRecord writes one by its constant name.
 */
public enum PresenceStatus {
    notAvailable,
    online;
}
