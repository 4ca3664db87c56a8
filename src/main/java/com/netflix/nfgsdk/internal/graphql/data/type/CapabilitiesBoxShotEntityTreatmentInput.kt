/*
 * Input holding one optional base treatment value, Absent by default, so an unset field is left
 * out of the request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesBoxShotEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent,
) {
    // Reports the schema's input type name
    override fun toString(): String = "IrmaCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
