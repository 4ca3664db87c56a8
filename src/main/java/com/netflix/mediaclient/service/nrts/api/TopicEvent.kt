package com.netflix.mediaclient.service.nrts.api

/**
 * Every event carries its topic. A collector can tell data updates from the end-of-data signal by
 * type alone.
 */
sealed interface TopicEvent {

    /**
     * Name and parameters of this topic
     */
    val topic: NrtsTopic

    /**
     * Data associated with a subscription
     */
    data class TopicData(
        /**
         * Id of the subscription this update belongs to.
         */
        val subscriptionId: String,
        /**
         * Time of this update.
         */
        val updatedAt: Long,
        /**
         * The data of a single topic update.
         */
        val data: NrtsData,
        override val topic: NrtsTopic,
    ) : TopicEvent

    /**
     * Sent to let a client know that the topic is out of data.
     */
    data class EndOfTopic(override val topic: NrtsTopic) : TopicEvent
}
