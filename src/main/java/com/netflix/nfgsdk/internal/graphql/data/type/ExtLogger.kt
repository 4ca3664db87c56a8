package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The artwork type of ArtworkParams (artworkType), as ArtworkParamsFactory sets it and the
 * operations' documents spell it; no file held the enum.
 */
enum class ExtLogger(val rawValue: String) {
    APP_ICON("APP_ICON"),
    BILLBOARD("BILLBOARD"),
    BOXSHOT("BOXSHOT"),
    GAME_ART_HORIZONTAL("GAME_ART_HORIZONTAL"),
    GAME_ART_VERTICAL("GAME_ART_VERTICAL"),
    GAME_BILLBOARD("GAME_BILLBOARD"),
    NETFLIX_ORIGINAL_CROPPED("NETFLIX_ORIGINAL_CROPPED"),
    SDP("SDP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ExtLogger = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
