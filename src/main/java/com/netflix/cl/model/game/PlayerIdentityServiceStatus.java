package com.netflix.cl.model.game;

/**
 * Declares the player identity service outcomes, ok and four error kinds, as constants.
 */
public enum PlayerIdentityServiceStatus {
    errorLimitExceeded,
    errorNetwork,
    errorPlatformNotInitialized,
    errorUnknown,
    ok;
}
