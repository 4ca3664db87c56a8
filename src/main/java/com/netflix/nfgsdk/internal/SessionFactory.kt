/*
 * Implements SessionCreator by building a new AccessPlayerSession on every createSession call. All
 * eight arguments are passed through unchanged and in the same order, so callers get a
 * PlayerSession without naming the concrete class.
 */
package com.netflix.nfgsdk.internal

import com.netflix.games.action.GameAction
import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.AccessPlayerSession
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserServer
import com.netflix.nfgsdk.internal.client.SdkClient

internal class SessionFactory : SessionCreator {
    override fun createSession(
            context: GameAppContext,
            platform: NetflixPlatform,
            agent: UserAgent,
            errorLogger: ClLogger,
            server: UserServer,
            client: SdkClient,
            appName: String,
            action: GameAction
    ): PlayerSession {
        return AccessPlayerSession(context, platform, agent, errorLogger, server, client, appName, action)
    }
}
