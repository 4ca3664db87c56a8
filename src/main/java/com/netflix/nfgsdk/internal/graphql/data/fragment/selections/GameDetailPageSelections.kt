/*
 * Builds Apollo compiled selection lists for four game fragments: a billboard with its promo video
 * and two hero artworks, a trailer, the Android installation requirements and a content advisory.
 * Each object holds one root list, built once when the object initializes. Two private helpers
 * supply the shared url/key leaf pair and an aliased artwork field driven by a variable, so the
 * billboard's two images differ only in alias and variable. Whatever operation spreads these
 * fragments reads the root lists as plain values, and no call order is needed beyond Kotlin's
 * object initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.GameIconFragment
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidInstallation
import com.netflix.nfgsdk.internal.graphql.data.type.ContentAdvisory
import com.netflix.nfgsdk.internal.graphql.data.type.ContentAdvisoryReason
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceInfoResult
import com.netflix.nfgsdk.internal.graphql.data.type.toNotificationData

// The game detail page's fragment selections under the names its selections (GamesSelections, GameSelections)
// give them: the summary's is GameSelections, the artwork's GameIconFragment; the others no file held.
typealias GameBaseFragmentSelections = GameSelections
/**
 * A typealias creates no new declaration, so both names resolve to the same objects, and any
 * change to GameIconFragment shows up under GameExtraFragmentSelections too.
 */
typealias GameExtraFragmentSelections = GameIconFragment

/**
 * Builds a new two-field list on each call, holding url and key as nullable strings. The billboard
 * artworks and the trailer's still image both use it as their leaf selections.
 */
private fun urlKey(): List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).build(),
    CompiledField.Builder("key", GraphQLString.type).build()
)

/**
 * Builds one artwork field under the given alias, with the argument defined by Game.getParamsA()
 * taken from the named operation variable. For example, artwork("heroImageAsset",
 * "imageParamsForGamesBillboardBackground") requests artwork with
 * $imageParamsForGamesBillboardBackground and returns it under the key heroImageAsset. The alias
 * is what lets one selection set hold artwork twice with different arguments, because GraphQL
 * rejects two same-named fields with different arguments under one response key.
 */
private fun artwork(alias: String, variable: String): CompiledSelection =
    CompiledField.Builder("artwork", Platform.type).alias(alias).arguments(listOf(
        CompiledArgument.Builder(Game.getParamsA()).value(CompiledVariable(variable)).build()
    )).selections(urlKey()).build()

/** fragment GameBillboard. */
object GameDetailFragmentSelections {
  // gameId is non-null. promoVideo is requested with a fixed uiContext of GAME_BILLBOARD, given as
  // a literal map and not as a variable, and its video returns __typename and videoId. The last
  // two entries request artwork twice, once for each background variable, under the keys
  // heroImageAsset and landscapeHeroImageAsset.
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("gameId", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("promoVideo", PresenceInfoResult.type).arguments(listOf(
          CompiledArgument.Builder(Game.getContextA()).value(mapOf("uiContext" to "GAME_BILLBOARD")).build()
      )).selections(listOf(
          CompiledField.Builder("video", toNotificationData.getMetric()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
              CompiledField.Builder("videoId", GraphQLInt.type.notNull()).build()
          )).build()
      )).build(),
      artwork("heroImageAsset", "imageParamsForGamesBillboardBackground"),
      artwork("landscapeHeroImageAsset", "imageParamsForLandscapeGamesBillboardBackground")
  )
}

/** fragment GameTrailer. */
object StatefulSystemMetricsCollector {
  /**
   * Has the same shape as the billboard, but promoVideo is aliased recommendedTrailer and uses
   * Game.getContextB() with a uiContext of BROWSE. runtimeSec is read only when the video's
   * concrete type is Viewable. The still image is an unaliased artwork field bound through
   * Game.getParamsB() to $imageParamsForGamesTrailerStillImage.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("gameId", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("promoVideo", PresenceInfoResult.type).alias("recommendedTrailer").arguments(listOf(
          CompiledArgument.Builder(Game.getContextB()).value(mapOf("uiContext" to "BROWSE")).build()
      )).selections(listOf(
          CompiledField.Builder("video", toNotificationData.getMetric()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
              CompiledField.Builder("videoId", GraphQLInt.type.notNull()).build(),
              CompiledFragment.Builder("Viewable", listOf("Viewable")).selections(listOf(
                  CompiledField.Builder("runtimeSec", GraphQLInt.type).build()
              )).build(),
              CompiledField.Builder("artwork", Platform.type).arguments(listOf(
                  CompiledArgument.Builder(Game.getParamsB()).value(CompiledVariable("imageParamsForGamesTrailerStillImage")).build()
              )).selections(urlKey()).build()
          )).build()
      )).build()
  )
}

/** fragment GameInstallationInfo. */
object GameStateFragmentSelections {
  /**
   * Every installation field is a nullable int or string except packageName, which is non-null.
   * The androidInstallation object itself may be null, in which case none of these fields arrive.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("gameId", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("androidInstallation", AndroidInstallation.type).selections(listOf(
          CompiledField.Builder("minMemoryGb", GraphQLInt.type).build(),
          CompiledField.Builder("minSdkVersion", GraphQLInt.type).build(),
          CompiledField.Builder("packageSizeInMb", GraphQLInt.type).build(),
          CompiledField.Builder("numProcessors", GraphQLInt.type).build(),
          CompiledField.Builder("packageName", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("appStoreUrl", GraphQLString.type).build()
      )).build()
  )
}

/** fragment GameContentAdvisory, under the name the game summary's selections (GameSelections) give it. */
object GameSummarySelections {
  /**
   * Selects only contentAdvisory, without gameId. reasons is a list of non-null entries, but the
   * list itself may be null, and each entry gives a nullable iconId and text.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("contentAdvisory", ContentAdvisory.type).selections(listOf(
          CompiledField.Builder("certificationValue", GraphQLString.type).build(),
          CompiledField.Builder("certificationRatingId", GraphQLInt.type).build(),
          CompiledField.Builder("boardId", GraphQLInt.type).build(),
          CompiledField.Builder("boardName", GraphQLString.type).build(),
          CompiledField.Builder("i18nRating", GraphQLString.type).build(),
          CompiledField.Builder("maturityLevel", GraphQLInt.type).build(),
          CompiledField.Builder("reasons", ContentAdvisoryReason.getObjectType().notNull().list()).selections(listOf(
              CompiledField.Builder("iconId", GraphQLInt.type).build(),
              CompiledField.Builder("text", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("maturityDescription", GraphQLString.type).build(),
          CompiledField.Builder("shortDescription", GraphQLString.type).build()
      )).build()
  )
}
