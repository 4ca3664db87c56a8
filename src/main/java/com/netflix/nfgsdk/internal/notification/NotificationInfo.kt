package com.netflix.nfgsdk.internal.notification

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * A notification's data, as the game or the push message gives it (a JSON object), logged as the
 * tracking info of its events. Bad JSON throws JSONException.
 */
class NotificationInfo(jsonData: String) : TrackingInfo {
    private val json = JSONObject(jsonData)

    override fun toJSONObject(): JSONObject = json

    override fun toString(): String = json.toString()
}
