/*
 * Holds an ArtworkDimension input whose six fields all default to Optional.Absent, so callers set
 * only the ones they need.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Present(null) and Absent are different values, so equals tells an explicit null apart
 * from a field that was never set.
 */
data class ServerError(
  val width: Optional<Int> = Optional.Absent,
  val height: Optional<Int> = Optional.Absent,
  val matchStrategy: Optional<MatchStrategy> = Optional.Absent,
  val widthVariance: Optional<Int> = Optional.Absent,
  val heightVariance: Optional<Int> = Optional.Absent,
  val scaleStrategy: Optional<ScaleStrategy> = Optional.Absent
) {
  // Prints the GraphQL type's name rather than the class name.
  override fun toString(): String = "ArtworkDimension(width=$width, height=$height, matchStrategy=$matchStrategy, widthVariance=$widthVariance, heightVariance=$heightVariance, scaleStrategy=$scaleStrategy)"
}
