/*
 * GraphQL input value whose only field, base, is optional and stays Absent unless a caller
 * supplies it, which keeps it out of the request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesCharacterCircleEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun toString(): String =
      """PinotCapabilitiesCharacterCircleEntityTreatmentInput(base=$base)"""
}
