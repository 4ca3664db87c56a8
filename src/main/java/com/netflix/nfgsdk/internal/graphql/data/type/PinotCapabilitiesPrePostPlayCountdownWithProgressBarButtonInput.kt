/*
 * GraphQL input with one optional ParentalGateLocation base, defaulting to Absent so the field is
 * omitted unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput(
    val base: Optional<ParentalGateLocation> = Optional.Absent
) {
    override fun toString() = "PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput(base=$base)"
}
