/*
 * Input value with one optional base treatment field, which stays out of the request while it is
 * Optional.Absent rather than being sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SessionListener(
  @get:JvmName("CompositeMetrics")
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
) {
  // Reports the GraphQL input type name
  override fun toString(): String = "PinotCapabilitiesMultiHeadlineSectionTreatmentInput(base=$base)"
}
