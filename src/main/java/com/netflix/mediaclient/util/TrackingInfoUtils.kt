package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * Client-log tracking data from a JSON object, as the social web view's event reporter names it
 * (missing from the first commit): the object as it is.
 */
object TrackingInfoUtils {
    fun toTrackingInfo(json: JSONObject): TrackingInfo = TrackingInfo { json }
}
