/*
 * Carries four input fields that are optional and nullable; each defaults to Optional.Absent, so
 * an unset field stays distinct from one set to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GrowthContextInput(
  val growthInputNode: Optional<snapshot?> = Optional.Absent,
  val growthAction: Optional<GrowthAction?> = Optional.Absent,
  val growthActionName: Optional<String?> = Optional.Absent,
  val sessionId: Optional<String?> = Optional.Absent,
)
