/*
 * Builds the public SharingApi by wrapping a SharingServiceImpl in a SharingClientImpl, both using
 * one event sink.
 */
package com.netflix.games.sharing

import com.netflix.games.logging.GameEventSink
import com.netflix.games.sharing.client.SharingClientImpl
import com.netflix.mediaclient.service.user.UserAgent

object SharingApiFactory {
    @JvmStatic
    fun create(agent: UserAgent, sink: GameEventSink): SharingApi =
        SharingClientImpl(SharingServiceImpl(agent, sink), sink)
}
