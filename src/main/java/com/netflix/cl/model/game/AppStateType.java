/*
 * Whether the app moved to the background or the foreground.
 */
package com.netflix.cl.model.game;

public enum AppStateType {
    backgrounded,
    foregrounded;
}
