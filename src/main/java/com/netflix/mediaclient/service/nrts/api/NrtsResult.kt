package com.netflix.mediaclient.service.nrts.api

/**
 * Result of a request
 */
sealed class NrtsResult {

    /**
     * Subscription was successful.
     */
    data class Success(
        val topicName: String,
        ) : NrtsResult()

    /**
     * Operation failed.
     */
    data class Failure(
        val topicName: String,
        @JvmField val reason: String,
    ) : NrtsResult()
}
