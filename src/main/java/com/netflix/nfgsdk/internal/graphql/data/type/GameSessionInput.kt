/*
 * Needs a game id; each other field is an Optional of a nullable type, so it can be absent,
 * present as null, or set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GrowthPlayerSupportUrlInput(
  val gameId: Int,
  val appVersion: Optional<String?>,
  val sdkVersion: Optional<String?>,
  val metadata: Optional<List<GrowthPlayerSupportUrlMetadata>?>,
)
