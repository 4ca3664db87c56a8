/*
 * Builds the game-configuration API by wrapping a new GameConfigurationServiceImpl, with one
 * RequestContext shared by the service and its GameConfigurationApiImpl wrapper.
 */
package com.netflix.games.gameconfiguration

import com.netflix.games.common.RequestContext
import com.netflix.games.gameconfiguration.api.GameConfigurationApiImpl
import com.netflix.games.session.SessionState
import com.netflix.mediaclient.service.config.SdkConfigAgent

object GameConfigurationFactory {
    /**
     * JvmStatic lets Java callers call create on the class without going through INSTANCE.
     */
    @JvmStatic
    fun create(
        configAgent: SdkConfigAgent,
        sessionState: SessionState,
        requestContext: RequestContext
    ): GameConfigurationApi {
        return GameConfigurationApiImpl(
            service = GameConfigurationServiceImpl(
                configAgent = configAgent,
                sessionState = sessionState,
                requestContext = requestContext
            ),
            requestContext = requestContext
        )
    }
}
