/*
 * Combines two tracking payloads by turning each into JSON and copying their keys into a new
 * object. The result is then wrapped back as a TrackingInfo through the JSONObject extension.
 */
@file:JvmName("ProcFileReader")

package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * Merges two [TrackingInfo] objects; keys of [other] override keys of [trackingInfo].
 */
fun mergeTrackingInfo(
    trackingInfo: TrackingInfo?,
    other: TrackingInfo?
): TrackingInfo? {
    Log.debug("TrackingInfoExt", "this: $trackingInfo, other: $other")

    val thisJson = trackingInfo?.toJSONObject()
    val otherJson = other?.toJSONObject()

    // When one side is null, the other side's JSON is used unchanged. When both are null, the
    // result is null.
    val result = when {
        thisJson == null -> otherJson
        otherJson != null -> JSONObject().apply {
            thisJson.keys().forEach { key ->
                put(key, thisJson[key])
            }
            // These keys are copied second, so other wins on any shared key: {a:1,b:2} merged with
            // {b:3} gives {a:1,b:3}.
            otherJson.keys().forEach { key ->
                put(key, otherJson[key])
            }
        }
        else -> thisJson
    }

    return if (result != null) result.toTrackingInfo() else null
}

/**
 * Wraps this [JSONObject] as a [TrackingInfo].
 */
fun JSONObject.toTrackingInfo() : TrackingInfo {
    return object : TrackingInfo {
        /**
         * This returns the wrapped object itself, so later changes to that JSONObject show through
         * the TrackingInfo.
         */
        override fun toJSONObject() = this@toTrackingInfo
        override fun toString() = this@toTrackingInfo.toString()
    }
}
