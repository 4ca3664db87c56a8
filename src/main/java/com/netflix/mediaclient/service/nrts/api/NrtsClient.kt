package com.netflix.mediaclient.service.nrts.api

import kotlinx.coroutines.flow.Flow

/**
 * User-facing API of a Nrts client.
 */
interface NrtsClient {

    /**
     * Marker interface for Nrts events.
     */
    sealed interface NrtsEvent

    /**
     * Subscribes to a topic.
     *
     * @param topic The name of the topic and its parameters.
     * @return Results data for this subscription.
     */
    fun subscribe(topic: NrtsTopic): Flow<TopicEvent>

    /**
     * Unsubscribe to a topic
     */
    fun unsubscribe(topicName: String)

    /**
     * Results of existing subscriptions are provided here.
     *
     * @return A flow of the results.
     */
    fun getData(): Flow<NrtsResult>

    /**
     * Client can emit connection state transitions.
     */
    fun isEnabled(): Flow<ConnectionState>
}
