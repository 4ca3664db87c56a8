/*
 * Builds tracking info for a push message from its JSON payload string and exposes it through
 * TrackingInfo. All parsing happens once in init. A null or unparseable payload leaves an empty
 * object, and errors are logged, not thrown.
 */
package com.netflix.nfgsdk.internal.push

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

internal class PushTrackingInfo(payload: String?) : TrackingInfo {
    private val tag = "pushTrackingInfo"
    private val trackingInfoKey = "trackingInfo"
    private val localTrackingGuidKey = "localTrackingGuid"
    private val messageUuidKey = "messageUuid"
    private val trackingUuidKey = "trackingUuid"
    private val messageGuidKey = "messageGuid"
    /**
     * Replaced as a whole when the payload carries a nested trackingInfo string, which drops any
     * values copied from localTrackingGuid before it.
     */
    private var trackingInfo: JSONObject = JSONObject()

    init {
        payload?.let {
            try {
                val pushJsonObject = JSONObject(it)
                if (pushJsonObject.has(localTrackingGuidKey)) {
                    // Copy the local tracking guid into the tracking uuid, message uuid and message guid fields
                    pushJsonObject.optString(localTrackingGuidKey).also { localGuidString ->
                        trackingInfo.putOpt(trackingUuidKey, localGuidString)
                        trackingInfo.putOpt(messageUuidKey, localGuidString)
                        trackingInfo.putOpt(messageGuidKey, localGuidString)
                    }
                }

                when {
                    // Example: the payload {"localTrackingGuid":"g","trackingUuid":"t"} has no
                    // trackingInfo key, so the else branch sets trackingUuid to "t", while
                    // messageUuid and messageGuid keep "g".
                    pushJsonObject.has(trackingInfoKey) -> {
                        pushJsonObject.optString(trackingInfoKey).also { trackingInfoString ->
                            try {
                                trackingInfo = JSONObject(trackingInfoString)
                            } catch (e: Exception) {
                                // If the nested string fails to parse, the earlier object is kept,
                                // which may still hold the local guid copies.
                                Log.exception(tag, e, "can't parse push $trackingInfoKey $trackingInfoString")
                            }
                        }
                    }
                    else -> {
                        copyOptString(trackingUuidKey, pushJsonObject, trackingInfo)
                        copyOptString(messageUuidKey, pushJsonObject, trackingInfo)
                        copyOptString(messageGuidKey, pushJsonObject, trackingInfo)
                    }
                }
            } catch (e: Exception) {
                Log.exception(tag, e, "can't parse push payload $it")
            }
        }
    }

    /**
     * Copies a key only when the source has it, so an absent key leaves any earlier value in
     * place.
     */
    private fun copyOptString (key: String, sourceJson: JSONObject, targetJson: JSONObject) {
        try {
            if (sourceJson.has(key)) {
                targetJson.putOpt(key, sourceJson.optString(key))
            }
        } catch (e: Exception) {
            Log.warn(tag, "can't parse $key")
        }
    }

    /**
     * Returns the held object itself, so changes a caller makes show up in later calls and in
     * toString.
     */
    override fun toJSONObject() = trackingInfo
    override fun toString() = trackingInfo.toString()
}
