package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment GameSummary on Game { __typename gameId unifiedEntityId title tags { displayName }
 * ...GameContentAdvisory ...SubGameInfo }, under the names its adapter (GameFragmentAdapter) reads it with:
 * the content advisory is [metrics], the sub-game [session]. No file held it.
 */
data class GameSummary(
  val __typename: String,
  val gameId: Int,
  val unifiedEntityId: String,
  val title: String?,
  val tags: List<Tag?>?,
  val metrics: CpuFrequencyMetrics,
  val session: SubGameInfo,
) : Fragment.Data {
  data class Tag(
    val displayName: String?,
  )
}

/** fragment GameArtwork on Game { artwork: artwork(params: $imageParamsForGamesIcon) { key url } }. */
typealias GameArtwork = SystemMetricsLogger
