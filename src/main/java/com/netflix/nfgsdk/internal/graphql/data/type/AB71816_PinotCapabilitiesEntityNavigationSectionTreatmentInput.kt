package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput input, which the section-treatment capabilities (TransferType) names and no file held; like its siblings it carries only the
 * shared base capabilities, left out of the request while Absent.
 */
data class AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
)
