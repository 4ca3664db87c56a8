/*
 * GraphQL input value with one optional base field, which is left out of the request while it is
 * Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesHawkinsButtonInput(
  val base: Optional<ParentalGateLocation> = Optional.Absent
) {
  override fun toString(): String = """PinotCapabilitiesHawkinsButtonInput(base=$base)"""
}
