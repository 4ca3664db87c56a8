/*
 * Input value with a single optional base field; its text form still lists base when the field is
 * Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesPrePostPlayDefaultButtonInput(
  val base: Optional<ParentalGateLocation> = Optional.Absent
) {
  override fun toString(): String = """PinotCapabilitiesPrePostPlayDefaultButtonInput(base=$base)"""
}
