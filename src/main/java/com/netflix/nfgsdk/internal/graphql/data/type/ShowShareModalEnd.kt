package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * An Absent metric leaves the field out of the input entirely.
 */
data class ShowShareModalEnd(
  val metric: Optional<TimingEventArgs?> = Optional.Absent,
) {
  // Reports the GraphQL input type name
  override fun toString(): String = "NGPSdkConfigParams(androidParams=$metric)"
}
