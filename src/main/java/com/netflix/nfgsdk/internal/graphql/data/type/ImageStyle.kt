package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The image style of the artwork features (LoggerState.imageStyle), as ArtworkParamsFactory sets it.
 */
enum class ImageStyle(val rawValue: String) {
    STILL("STILL"),
    STORY_ART("STORY_ART"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ImageStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
