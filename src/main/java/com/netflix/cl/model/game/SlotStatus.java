package com.netflix.cl.model.game;

/**
 * Declares the three save slot states, conflict, local and remote, as constants.
 */
public enum SlotStatus {
    conflict,
    local,
    remote;
}
