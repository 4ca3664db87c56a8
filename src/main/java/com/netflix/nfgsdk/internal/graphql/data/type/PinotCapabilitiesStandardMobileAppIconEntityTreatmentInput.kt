package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The PinotCapabilitiesStandardMobileAppIconEntityTreatmentInput input, which the entity-treatment capabilities (AlertActionType) names and no file held; like its siblings it carries only the
 * shared base capabilities, left out of the request while Absent.
 */
data class PinotCapabilitiesStandardMobileAppIconEntityTreatmentInput(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?> = Optional.Absent,
)
