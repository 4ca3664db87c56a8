/*
 * Wraps the identifiers of one tracked entity (video, request, position, optional track and image
 * key) as a TrackingInfo that serializes to JSON. The JSON object is filled once at construction.
 * toJSONObject and toString both read that stored object, while equals and hashCode compare the
 * properties themselves.
 */
package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

internal class MetricTrackingInfo(
    var videoId: Int,
    var unifiedEntityId: String,
    var requestId: String,
    var rank: Int,
    var row: Int,
    var trackId: Int?,
    var imageKey: String?
) : TrackingInfo {

    // Built once from the constructor values.
    private val json = JSONObject().apply {
        put("videoId", videoId)
        put("unifiedEntityId", unifiedEntityId)
        put("requestId", requestId)
        put("rank", rank)
        put("row", row)
        // Null optional values are left out entirely rather than written as JSON null, so for a
        // null trackId the object has no "trackId" key.
        if (imageKey != null) put("imageKey", imageKey)
        if (trackId != null) put("trackId", trackId)
    }

    companion object {}

    /**
     * Equality covers all seven properties, and two null trackId or imageKey values count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MetricTrackingInfo) return false

        if (videoId != other.videoId) return false
        if (unifiedEntityId != other.unifiedEntityId) return false
        if (requestId != other.requestId) return false
        if (rank != other.rank) return false
        if (row != other.row) return false
        if (trackId != other.trackId) return false
        if (imageKey != other.imageKey) return false

        return true
    }

    /**
     * Combines the same seven fields in the same order as equals with the multiplier 31, and a
     * null field adds 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = videoId.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + row.hashCode()
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the same stored instance on every call, so a caller that edits it also changes later
     * results and toString.
     */
    override fun toJSONObject(): JSONObject = json

    override fun toString(): String {
        val string = json.toString()
        return string
    }
}
