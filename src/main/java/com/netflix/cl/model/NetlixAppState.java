/*
 * Two app states, foreground and background, named by their constants.
 */
package com.netflix.cl.model;

public enum NetlixAppState {
    foreground,
    background;
}
