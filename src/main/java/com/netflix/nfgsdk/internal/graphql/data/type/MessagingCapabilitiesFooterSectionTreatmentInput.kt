/*
 * Input with one optional section-treatment base, Absent by default, so callers that leave it
 * unset send no field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class MessagingCapabilitiesFooterSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
) {
    // Reports the schema's input type name
    override fun toString(): String = "PinotMessagingCapabilitiesFooterSectionTreatmentInput(base=$base)"
}
