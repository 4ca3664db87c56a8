package com.netflix.cl.model.game.mobile;

/**
 * Declares the two engagement states, active and inactive, as constants.
 */
public enum EngagementType {
    active,
    inactive;
}
