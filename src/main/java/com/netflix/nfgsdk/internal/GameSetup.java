/*
 * Declares the factory contract for building a GameComponent from the app context, Netflix
 * platform, user agent, client logger, metrics collector, game event manager, language and
 * metadata store. Its single create method takes all of them as non-null arguments and must return
 * a non-null component.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.cl.ClLogger;
import com.netflix.games.metadata.GameMetadataStore;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.user.MetricsCollector;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.nfgsdk.internal.game.GameEventManager;

import org.jetbrains.annotations.NotNull;

public interface GameSetup {
    @NotNull
    GameComponent create(@NotNull GameAppContext platformClientContext,
                     @NotNull NetflixPlatform netflixPlatform,
                     @NotNull UserAgent userAgent,
                     @NotNull ClLogger clLogger,
                     @NotNull MetricsCollector metricsCollector,
                     @NotNull GameEventManager eventManager,
                     @NotNull String language,
                     @NotNull GameMetadataStore gameMetadataStore);
}
