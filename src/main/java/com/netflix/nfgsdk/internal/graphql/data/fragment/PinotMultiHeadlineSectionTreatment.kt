package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/**
 * Only id is required. A present Banner may still have no artwork, and its artwork may have no
 * url.
 */
data class PinotMultiHeadlineSectionTreatment(
  val id: String,
  val headline: String?,
  val subHeadline: String?,
  val orientationMetadata: List<OrientationMetadatum>?,
  val banner: Banner?
) : Fragment.Data {
  // The banner's artwork and the orientation metadata under the names their adapter (MetricsEntryResponseAdapter) gives them.
  typealias Url = Artwork
  typealias OrientationMetadata = OrientationMetadatum

  data class OrientationMetadatum(
    val orientation: Orientation,
    val showGradient: Boolean
  )

  data class Banner(
    val artwork: Artwork?
  )

  data class Artwork(
    val url: String?
  )
}
