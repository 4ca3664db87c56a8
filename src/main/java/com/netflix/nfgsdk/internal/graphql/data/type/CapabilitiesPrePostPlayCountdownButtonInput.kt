/*
 * Input carrying one optional ParentalGateLocation base, Absent by default; toString shows the
 * schema-side input name, not the class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesPrePostPlayCountdownButtonInput(
    val base: Optional<ParentalGateLocation?> = Optional.Absent,
) {
    // Reports the schema's input type name
    override fun toString(): String = "PinotCapabilitiesPrePostPlayCountdownButtonInput(base=$base)"
}
