package com.netflix.cl.model.game.mobile;

/**
 * Declares a single mobile error category, identity, apart from the game ErrorType.
 */
public enum ErrorType {
    identity;
}
