/*
 * Maps the GraphQL enum PinotBackgroundKind to Kotlin constants and parses wire strings back into
 * them, with UNKNOWN__ catching any value the client does not recognise.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class CloudSaveDbRecord(
    @get:JvmName("getMetric")
    val rawValue: String,
) {
    STANDARD_RADIAL_GRADIENT("STANDARD_RADIAL_GRADIENT"), UNKNOWN__("UNKNOWN__");

    companion object diff {
        /**
         * The schema descriptor lists only the server value and leaves out UNKNOWN__.
         */
        @JvmField
        val getMetric: EnumType = EnumType(
            "PinotBackgroundKind",
            listOf("STANDARD_RADIAL_GRADIENT")
        )

        /**
         * Runs a linear search on rawValue. For example, "STANDARD_RADIAL_GRADIENT" returns that
         * constant, and any other string returns UNKNOWN__.
         */
        fun diff(value: String): CloudSaveDbRecord = entries.firstOrNull { it.rawValue == value } ?: UNKNOWN__
    }
}
