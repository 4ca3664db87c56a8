package com.netflix.cl.model.game;

/**
 * Declares the two termination kinds, crash and oom, as constants.
 */
public enum TerminationType {
    crash,
    oom;
}
