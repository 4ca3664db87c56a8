/*
 * GraphQL input value with one optional base field; while base keeps its Absent default, the field
 * is left out and the object serializes empty.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput(
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = Optional.Absent
) {
  override fun toString(): String =
      """AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput(base=$base)"""
}
