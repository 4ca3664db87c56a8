/*
 * Builds a new kotlinx Json on each call that skips unknown keys, omits defaults and parses
 * strictly.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonConfig {
    private val config: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        encodeDefaults = false
        isLenient = false
    }

    @JvmStatic
    fun create(): Json = Json(builderAction = config)
}
