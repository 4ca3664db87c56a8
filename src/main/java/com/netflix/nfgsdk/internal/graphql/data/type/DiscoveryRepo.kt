/*
 * Input object with one optional base field; the data class supplies equality, while toString
 * reports the schema input name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class DiscoveryRepo(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent
) {
    // Uses the GraphQL input type's name
    override fun toString(): String =
        "PinotCapabilitiesTrailerWithAppIconEntityTreatmentInput(base=" + base + ")"
}
