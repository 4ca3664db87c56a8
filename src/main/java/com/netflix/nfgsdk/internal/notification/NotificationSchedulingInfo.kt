package com.netflix.nfgsdk.internal.notification

import org.json.JSONObject

/**
 * When a local notification the game scheduled fires: its "delay" and repeat "interval" in the
 * notification's data, null where absent.
 */
class NotificationSchedulingInfo(jsonData: String) {
    private val json = JSONObject(jsonData)

    fun interval(): Long? = if (json.has("interval")) json.getLong("interval") else null

    fun delay(): Long? = if (json.has("delay")) json.getLong("delay") else null
}
