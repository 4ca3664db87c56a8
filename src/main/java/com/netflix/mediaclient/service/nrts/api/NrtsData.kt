package com.netflix.mediaclient.service.nrts.api

import org.json.JSONObject

/**
 * The data of a single topic update.
 */
data class NrtsData(
    val value: JSONObject,
)
