package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Leaving base as Optional.Absent omits the field entirely, which differs from sending
 * Optional.Present(null).
 */
data class ServerElementEntityData(
  val base: Optional<CapabilitiesSectionBaseInput> = Optional.Absent
) {
  // Prints the GraphQL type's name rather than the class name.
  override fun toString(): String = "PinotCapabilitiesNestedCarouselSectionInput(base=$base)"
}
