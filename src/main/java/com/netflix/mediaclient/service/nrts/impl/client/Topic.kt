package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A topic with its name, its topic specific parameters and the time of its last update.
 */
@Serializable
data class Topic(var name: String, var parameters: JsonElement, var updatedAt: Long? = null)
