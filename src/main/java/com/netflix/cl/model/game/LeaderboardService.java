package com.netflix.cl.model.game;

/**
 * Declares an enum with no constants, so its only possible value is null.
 */
public enum LeaderboardService {

}
