package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/** This JSON object as an event's tracking info (missing from the first commit; written from its callers). */
fun JSONObject.asTrackingInfo(): TrackingInfo = TrackingInfo { this }
