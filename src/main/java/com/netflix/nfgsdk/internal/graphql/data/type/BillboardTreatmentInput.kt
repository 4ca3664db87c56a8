/*
 * Input type with three Optional fields and a private primary constructor, so code outside the
 * class builds it through the no-argument constructor, which leaves each field unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
  val capabilitiesByButton: Optional<ControllerCharacteristics>,
  val canHandleClientSideTransitionsForLiveEvents: Optional<Boolean>,
) {
  // Every field starts absent.
  constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)
}
