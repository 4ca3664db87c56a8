package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * expiresTime is typed Any?, so check its runtime type before use.
 */
data class PinotSectionListPageSummary(
  val expiresTime: Any?,
  val id: String,
  val version: String?,
  val sessionId: String?,
  val displayString: String?,
  val trackingInfo: TrackingInfo?
) : Fragment.Data {
  // The games SDK page's tracking info under the name its adapter (GameFragmentAdapters) gives it.
  typealias GameIds = OnPinotGamesSdkPageTrackingInfo

  /**
   * requestId is always set; game ids exist only when onPinotGamesSdkPageTrackingInfo is non-null.
   */
  data class TrackingInfo(
    val __typename: String,
    val requestId: String,
    val onPinotGamesSdkPageTrackingInfo: OnPinotGamesSdkPageTrackingInfo?
  )

  data class OnPinotGamesSdkPageTrackingInfo(
    val gameId: String?,
    val gameUnifiedEntityId: String?
  )
}
