/*
 * Pairs a topic name with its parameters for subscribing and for tagging each topic event.
 */
package com.netflix.mediaclient.service.nrts.api

data class NrtsTopic(
    val name: String,
    val parameters: TopicParameters,
)
