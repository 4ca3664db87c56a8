/*
 * Exposes the social feature's state through three flags (enabled, ready, syncing), a fetch that
 * returns a network client, handler registration with matching unregistration, and access to the
 * database service.
 */
package com.netflix.games.social;

import com.netflix.games.social.db.SocialDbServiceApi;
import com.netflix.games.social.network.SocialNetworkClient;

import org.jetbrains.annotations.NotNull;

public interface SocialManager {
    boolean isEnabled();

    boolean isReady();

    boolean isSyncing();

    @NotNull
    SocialNetworkClient fetchLatestDiff();

    void registerHandler(@NotNull SocialEventHandler socialEventHandler);

    void unregisterHandler(@NotNull SocialEventHandler socialEventHandler);

    @NotNull
    SocialDbServiceApi getDbService();
}
