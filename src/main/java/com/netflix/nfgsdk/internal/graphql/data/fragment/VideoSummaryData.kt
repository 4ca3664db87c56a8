/*
 * Holds a video's summary as an immutable Apollo fragment data object, with hand-written value
 * equality, hashing and toString over all four properties, including __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class VideoSummaryData(
    val __typename: String,
    val videoId: Int,
    val unifiedEntityId: String,
    val title: String?
) : Fragment.Data {
    /**
     * An Int hashes to its own value, so videoId 5 adds exactly 5 to 31 times the type name's
     * hash. The entity id hash and then the title hash (0 when null) are folded in after that.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VideoSummaryData(__typename=$__typename, videoId=$videoId, unifiedEntityId=$unifiedEntityId, title=$title)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoSummaryData) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (videoId != other.videoId) {
            return false
        }
        if (unifiedEntityId != other.unifiedEntityId) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }
}
