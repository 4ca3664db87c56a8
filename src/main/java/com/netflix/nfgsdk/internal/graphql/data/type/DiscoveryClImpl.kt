/*
 * Carries a GraphQL input with a single base field, which stays out of the request unless set to
 * Optional.Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class DiscoveryClImpl(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
) {
    // Uses the GraphQL input type's name
    override fun toString(): String =
        "PinotCapabilitiesSuggestionsSectionTreatmentInput(base=" + base + ")"
}
