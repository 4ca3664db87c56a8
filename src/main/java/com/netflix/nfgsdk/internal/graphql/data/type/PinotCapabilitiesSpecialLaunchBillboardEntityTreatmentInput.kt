/*
 * Holds two optional fields for a GraphQL input, base and capabilitiesByButton, and only the empty
 * constructor is public.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput private constructor(
    val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?>,
    val capabilitiesByButton: Optional<ControllerCharacteristics?>
)
{
    // Both fields start out absent
    constructor() : this(Optional.Absent, Optional.Absent)
}
