package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base defaults to Optional.Absent, so a bare instance carries no base value.
 */
data class ServerElementSectionData(
  val base: Optional<ParentalGateLocation> = Optional.Absent
) {
  // Prints the GraphQL type's name rather than the class name.
  override fun toString(): String = "PinotCapabilitiesPlaybackButtonInput(base=$base)"
}
