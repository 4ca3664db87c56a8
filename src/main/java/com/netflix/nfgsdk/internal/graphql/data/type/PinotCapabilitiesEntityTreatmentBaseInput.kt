package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * canHandleEntityKinds is set to Optional.Absent when the argument is omitted.
 */
data class PinotCapabilitiesEntityTreatmentBaseInput(
    val canHandleEntityKinds: Optional<List<EntityKind>> = Optional.Absent
)
