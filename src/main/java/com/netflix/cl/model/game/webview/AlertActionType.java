package com.netflix.cl.model.game.webview;

/**
 * Declares the two alert action kinds, cancel and confirm, as constants.
 */
public enum AlertActionType {
    cancel,
    confirm;
}
