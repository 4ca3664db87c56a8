package com.netflix.cl.model.game.webview;

/**
 * Declares eight web view error reasons, from didNotReceiveURLLoaded to unrecoverableError,
 * alphabetically.
 */
public enum ErrorReason {
    didNotReceiveURLLoaded,
    didNotReceiveWebBridgeReady,
    failedToLoad,
    initializationError,
    invalidState,
    missingAutoLoginToken,
    timedOut,
    unrecoverableError;
}
