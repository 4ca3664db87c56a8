package com.netflix.cl

import org.json.JSONObject

/**
 * Where the Logger hands what it logs. The SDK's start gives one to Logger.start.
 */
interface Platform {
    /**
     * Receives logged items oldest first. path is where a priority event goes; null for the
     * ordinary batch.
     */
    fun send(events: List<JSONObject>, path: String?)
}
