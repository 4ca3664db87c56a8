/*
 * Declares thirteen game error categories as constants, listed in alphabetical order.
 */
package com.netflix.cl.model.game;

public enum ErrorType {
    achievementsApi,
    appStore,
    auth,
    cloudSave,
    config,
    drm,
    identity,
    internalServer,
    kids,
    leaderboardApi,
    network,
    profile,
    socialApi;
}
