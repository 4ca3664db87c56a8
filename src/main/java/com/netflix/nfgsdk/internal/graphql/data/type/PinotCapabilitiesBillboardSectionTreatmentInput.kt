/*
 * Section input with two optional fields, both Optional.Absent by default. Either one can be set
 * without the other.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesBillboardSectionTreatmentInput(
    val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
    val canHandleHiddenEntities: Optional<Boolean> = Optional.Absent,
)
