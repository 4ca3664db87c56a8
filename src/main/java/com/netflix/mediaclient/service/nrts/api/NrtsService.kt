package com.netflix.mediaclient.service.nrts.api

import kotlinx.coroutines.flow.Flow

/**
 * The nrts agent's service (missing from the first commit, written from NrtsAgent's overrides): the
 * connection's state, the results of the subscriptions, raw text to the socket, and a topic's
 * messages.
 */
interface NrtsService {
    fun statusUpdates(): Flow<NrtsStatus>

    fun events(): Flow<NrtsEvent>

    fun sendText(text: String)

    fun subscribe(topic: NrtsTopic): Flow<NrtsMessage>
}

/** The agent's names for the api's connection state, subscription results and topic events. */
typealias NrtsStatus = ConnectionState

typealias NrtsEvent = NrtsResult

typealias NrtsMessage = TopicEvent
