/*
 * Holds a game's tracking fields, writes them into an org.json JSONObject for the TrackingInfo
 * interface, and parses them back from a JSON string. The JSON object is filled once, in init,
 * from the constructor values. toJSONObject and toString read that object, while equals and
 * hashCode read the current property values.
 */
package com.netflix.games.discovery.models

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Tracking info of a game, kept as a JSON object.
 */
internal class GameTrackingInfo(
    var videoId: Int,
    var unifiedEntityId: String,
    var requestId: String,
    var rank: Int,
    var row: Int,
    var trackId: Int?,
    var imageKey: String? = null,
) : TrackingInfo {

    private val json = JSONObject()

    /**
     * This is the only place the JSON is built, so assigning a var property later changes equals
     * and hashCode but not toJSONObject or toString. trackId and imageKey are written only when
     * they are non-null.
     */
    init {
        json.put("videoId", videoId)
        json.put("unifiedEntityId", unifiedEntityId)
        json.put("requestId", requestId)
        json.put("rank", rank)
        json.put("row", row)
        imageKey?.let {
            json.put("imageKey", it)
        }
        trackId?.let {
            json.put("trackId", it)
        }
    }

    override fun toJSONObject(): JSONObject {
        // The internal instance itself is returned, so a caller's puts on it also show up in later
        // toString output.
        return json
    }

    override fun toString(): String {
        return json.toString()
    }

    companion object Parser {
        /**
         * getInt and getString throw JSONException when a required key is missing or cannot be
         * converted, while optInt and optString return defaults instead of throwing for trackId
         * and imageKey.
         */
        @Throws(JSONException::class)
        fun parse(json: String): GameTrackingInfo =
            JSONObject(json).run {
                GameTrackingInfo(
                    videoId = getInt("videoId"),
                    unifiedEntityId = getString("unifiedEntityId"),
                    requestId = getString("requestId"),
                    rank = getInt("rank"),
                    row = getInt("row"),
                    trackId = optInt("trackId"),
                    imageKey = optString("imageKey"),
                )
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTrackingInfo) return false
        if (videoId != other.videoId) return false
        if (unifiedEntityId != other.unifiedEntityId) return false
        if (requestId != other.requestId) return false
        if (rank != other.rank) return false
        if (row != other.row) return false
        if (trackId != other.trackId) return false
        return imageKey == other.imageKey
    }

    override fun hashCode(): Int {
        // The properties are combined with the usual 31 multiplier, and a null trackId or imageKey
        // adds 0.
        var result = videoId.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + row.hashCode()
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        return result
    }
}
