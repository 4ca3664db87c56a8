/*
 * Holds a fragment's parsed data as immutable values: an optional entity that keeps its type name,
 * and optional artwork whose vertical image also keeps its own type name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotBoxShotEntityTreatment(
  val unifiedEntity: UnifiedEntity?,
  val contextualArtwork: ContextualArtwork?,
) : Fragment.Data {
  data class UnifiedEntity(
    val __typename: String,
    val movieOrShowEntity: MovieOrShowEntity,
  )

  data class ContextualArtwork(
    val verticalArtwork: VerticalArtwork?,
  )

  data class VerticalArtwork(
    val __typename: String,
    val basicImage: BasicImage,
  )

}
