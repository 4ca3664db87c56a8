package com.netflix.cl.model.game.mobile;

/**
 * Declares the two parental gate outcomes, success and failed, as constants.
 */
public enum ParentalGateResult {
    success,
    failed;
}
