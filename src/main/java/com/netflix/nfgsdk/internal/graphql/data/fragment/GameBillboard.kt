package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment GameBillboard on Game { gameId promoVideo(context: { uiContext: GAME_BILLBOARD }) { video {
 * __typename videoId } } heroImageAsset: artwork(params: $imageParamsForGamesBillboardBackground) { url key }
 * landscapeHeroImageAsset: artwork(params: $imageParamsForLandscapeGamesBillboardBackground) { url key } }.
 * No file held it; only gameId is required, as in the game's other fragments.
 */
data class GameBillboard(
  val gameId: Int,
  val promoVideo: PromoVideo?,
  val heroImageAsset: HeroImageAsset?,
  val landscapeHeroImageAsset: LandscapeHeroImageAsset?,
) : Fragment.Data {
  data class PromoVideo(
    val video: Video?,
  )

  data class Video(
    val __typename: String,
    val videoId: Int,
  )

  data class HeroImageAsset(
    val url: String?,
    val key: String?,
  )

  data class LandscapeHeroImageAsset(
    val url: String?,
    val key: String?,
  )
}
