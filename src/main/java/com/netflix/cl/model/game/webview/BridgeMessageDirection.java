package com.netflix.cl.model.game.webview;

/**
 * Declares the two web bridge message directions, nativeToWeb and webToNative.
 */
public enum BridgeMessageDirection {
    nativeToWeb,
    webToNative;
}
