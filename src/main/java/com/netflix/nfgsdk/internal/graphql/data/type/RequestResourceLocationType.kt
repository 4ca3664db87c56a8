package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The artwork format of ArtworkParams (format, formats), read and written by
 * c/RequestResourceLocationTypeAdapter; the values are the ones the code and documents name.
 */
enum class RequestResourceLocationType(val rawValue: String) {
    WEBP("WEBP"),
    JPG("JPG"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): RequestResourceLocationType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
