/*
 * Carries five optional arguments as Apollo Optional values. Each defaults to Optional.Absent, so
 * a caller sets only the ones it needs, and toString prints all five in declaration order, Absent
 * ones included.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ArtworkParams (
        val artworkType: Optional<ExtLogger> = Optional.Absent,
        val format: Optional<RequestResourceLocationType> = Optional.Absent,
        val formats: Optional<List<RequestResourceLocationType>> = Optional.Absent,
        val dimension: Optional<ServerError> = Optional.Absent,
        val features: Optional<LoggerState> = Optional.Absent
) {
    override fun toString(): String {
        return "ArtworkParams(artworkType=$artworkType, format=$format, formats=$formats, dimension=$dimension, features=$features)"
    }
}
