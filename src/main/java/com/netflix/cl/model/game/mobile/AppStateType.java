package com.netflix.cl.model.game.mobile;

/**
 * Declares three app states, backgrounded, foregrounded and none, as constants.
 */
public enum AppStateType {
    backgrounded,
    foregrounded,
    none;
}
