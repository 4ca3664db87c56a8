package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQueryVariablesAdapter as VariableWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtwork
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer
import com.netflix.nfgsdk.internal.graphql.data.selections.GamesSelections as PinotGameDetailPageQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Query for one game's detail page. gameId picks the game. The four ArtworkParams fill the
 * matching $-variables that the fragments in OPERATION_DOCUMENT reference, so each value must be
 * one the schema accepts for ArtworkParams.
 */
class PinotGameDetailPageQuery(
  val gameId: Int,
  val imageParamsForGamesIcon: ArtworkParams,
  val imageParamsForGamesBillboardBackground: ArtworkParams,
  val imageParamsForLandscapeGamesBillboardBackground: ArtworkParams,
  val imageParamsForGamesTrailerStillImage: ArtworkParams
) : Query<PinotGameDetailPageQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "pinotGameDetailPage"

  override fun id(): String = "2dfe3ba4-7ea3-494e-8f52-6aa27ba5eabd"

  /**
   * withDefaultValues is not passed on. VariableWriter gets only the writer, this query and the
   * adapters, so it decides alone which variables are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    VariableWriter.writeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = PinotGameDetailPageQueryResponseAdapter.DataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(PinotGameDetailPageQuerySelections.gamesSelections).build()

  /**
   * Two queries are equal only when the id and all four artwork parameter sets match. A query that
   * differs only in image sizes therefore counts as a different request.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is PinotGameDetailPageQuery) {
        return false
    }
    if (gameId != other.gameId) {
        return false
    }
    if (imageParamsForGamesIcon != other.imageParamsForGamesIcon) {
        return false
    }
    if (imageParamsForGamesBillboardBackground != other.imageParamsForGamesBillboardBackground) {
        return false
    }
    if (imageParamsForLandscapeGamesBillboardBackground !=
            other.imageParamsForLandscapeGamesBillboardBackground) {
        return false
    }
    if (imageParamsForGamesTrailerStillImage != other.imageParamsForGamesTrailerStillImage) {
        return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Hashes the same five fields that equals compares, which keeps equal queries hashing alike.
    // Int.hashCode() is the value itself, so gameId 2 contributes 2 * 31^4 = 1847042 before the
    // other terms. Overflow wraps silently.
    var result = gameId.hashCode()
    result = result * 31 + imageParamsForGamesIcon.hashCode()
    result = result * 31 + imageParamsForGamesBillboardBackground.hashCode()
    result = result * 31 + imageParamsForLandscapeGamesBillboardBackground.hashCode()
    result = result * 31 + imageParamsForGamesTrailerStillImage.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotGameDetailPageQuery(gameId=$gameId, imageParamsForGamesIcon=$imageParamsForGamesIcon, imageParamsForGamesBillboardBackground=$imageParamsForGamesBillboardBackground, imageParamsForLandscapeGamesBillboardBackground=$imageParamsForLandscapeGamesBillboardBackground, imageParamsForGamesTrailerStillImage=$imageParamsForGamesTrailerStillImage)"

  /**
   * games is nullable, so a response without the field still decodes. A null list hashes to 0.
   */
  class Data(
    val games: List<Game>?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Data) {
          return false
      }
      if (games != other.games) {
          return false
      }
      return true
    }

    override fun hashCode(): Int = games?.hashCode() ?: 0

    override fun toString(): String = "Data(games=$games)"
  }

  /**
   * onGame is non-null even though the document reaches the Game fields through "... on Game".
   * Every entry in games must therefore carry those fragment fields.
   */
  class Game(
    val typename: String,
    val unifiedEntityId: String,
    val onGame: OnGame
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Game) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (unifiedEntityId != other.unifiedEntityId) {
          return false
      }
      if (onGame != other.onGame) {
          return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + unifiedEntityId.hashCode()
      result = result * 31 + onGame.hashCode()
      return result
    }

    override fun toString(): String =
        "Game(__typename=$typename, unifiedEntityId=$unifiedEntityId, onGame=$onGame)"
  }

  /**
   * Holds one value per fragment spread in the "... on Game" block. Adding a spread to the
   * document needs a matching field here and in the response adapter.
   */
  class OnGame(
    val typename: String,
    val gameDetails: GameDetails,
    val gameSummary: GameSummary,
    val gameBillboard: GameBillboard,
    val gameTrailer: GameTrailer,
    val gameInstallationInfo: GameInstallationInfo,
    val gameArtwork: GameArtwork
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is OnGame) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (gameDetails != other.gameDetails) {
          return false
      }
      if (gameSummary != other.gameSummary) {
          return false
      }
      if (gameBillboard != other.gameBillboard) {
          return false
      }
      if (gameTrailer != other.gameTrailer) {
          return false
      }
      if (gameInstallationInfo != other.gameInstallationInfo) {
          return false
      }
      if (gameArtwork != other.gameArtwork) {
          return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + gameDetails.hashCode()
      result = result * 31 + gameSummary.hashCode()
      result = result * 31 + gameBillboard.hashCode()
      result = result * 31 + gameTrailer.hashCode()
      result = result * 31 + gameInstallationInfo.hashCode()
      result = result * 31 + gameArtwork.hashCode()
      return result
    }

    override fun toString(): String =
        "OnGame(__typename=$typename, gameDetails=$gameDetails, gameSummary=$gameSummary, gameBillboard=$gameBillboard, gameTrailer=$gameTrailer, gameInstallationInfo=$gameInstallationInfo, gameArtwork=$gameArtwork)"
  }

  companion object {
    /**
     * gameId is sent wrapped as a one-element list, games(gameIds: [$gameId]).
     * $imageParamsForGamesIcon also sizes the artwork of every entry in similarGames, because
     * GameArtwork is spread there as well. The horizontal (450) and vertical (608) artwork widths
     * are fixed in the text rather than taken from variables, so changing them means editing this
     * string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query pinotGameDetailPage(\$gameId: Int!, \$imageParamsForGamesIcon: ArtworkParams!, \$imageParamsForGamesBillboardBackground: ArtworkParams!, \$imageParamsForLandscapeGamesBillboardBackground: ArtworkParams!, \$imageParamsForGamesTrailerStillImage: ArtworkParams!) { games: games(gameIds: [\$gameId]) { __typename unifiedEntityId ... on Game { __typename ...GameDetails ...GameSummary ...GameBillboard ...GameTrailer ...GameInstallationInfo ...GameArtwork } } }  fragment GameContentAdvisory on Game { contentAdvisory { certificationValue certificationRatingId boardId boardName i18nRating maturityLevel reasons { iconId text } maturityDescription shortDescription } }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment GameSummary on Game { __typename gameId unifiedEntityId title tags { displayName } ...GameContentAdvisory ...SubGameInfo }  fragment GameArtwork on Game { artwork: artwork(params: \$imageParamsForGamesIcon) { key url } }  fragment GameDetails on Game { contextualSynopsis(context: { textEvidenceUiContext: ODP } ) { text evidenceKey } orientation deviceCompatibility supportedLanguages version releaseYear taglineMessage(taglineRequest: { typedUiContext: ODP } ) { tagline } developer { name } features { modes maximumPlayers minimumPlayers requiresConnectivity hasControllerSupport } horizontalArtworks: artworks(params: { artworkType: GAME_ART_HORIZONTAL dimension: { width: 450 }  formats: [WEBP,JPG] } ) { key url } verticalArtworks: artworks(params: { artworkType: GAME_ART_VERTICAL dimension: { width: 608 }  formats: [WEBP,JPG] } ) { key url } similarGames { __typename ...GameSummary ...GameArtwork } }  fragment GameBillboard on Game { gameId promoVideo(context: { uiContext: GAME_BILLBOARD } ) { video { __typename videoId } } heroImageAsset: artwork(params: \$imageParamsForGamesBillboardBackground) { url key } landscapeHeroImageAsset: artwork(params: \$imageParamsForLandscapeGamesBillboardBackground) { url key } }  fragment GameTrailer on Game { gameId recommendedTrailer: promoVideo(context: { uiContext: BROWSE } ) { video { __typename videoId ... on Viewable { runtimeSec } artwork(params: \$imageParamsForGamesTrailerStillImage) { url key } } } }  fragment GameInstallationInfo on Game { gameId androidInstallation { minMemoryGb minSdkVersion packageSizeInMb numProcessors packageName appStoreUrl } }"
  }
}
