/*
 * Describes one GraphQL query that fetches the games menu page as a list of sections plus a set of
 * global artwork, in the form the Apollo runtime expects. A caller builds it with the options, a
 * section cursor and two artwork parameter sets. The runtime then reads id, name and document,
 * writes the variables through serializeVariables, and parses the reply with the adapter into
 * Data. The page size of ten rows and ten columns is fixed inside the class, and the entity cursor
 * and both version strings stay null, so only the constructor arguments change what is sent.
 * equals, hashCode and toString are written by hand so that these fixed body values are covered as
 * well.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.GamesSdkHomePageResponseAdapter as PinotGamesSdkMenuPageNewQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.c.Platform as PinotGamesSdkMenuPageNewQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionListPage as PinotSectionListPage
import com.netflix.nfgsdk.internal.graphql.data.selections.HomePageFields as PinotGamesSdkMenuPageNewQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomeRequestOptionsInput
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments as Query
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.Query as c0_2
import com.apollographql.apollo.api.obj

/**
 * The constructor arguments are the only variables a caller can choose. Both artwork parameter
 * sets are non-null because the document declares them as ArtworkParams!.
 */
@Suppress("UNUSED_PARAMETER")
data class PinotGamesSdkMenuPageNewQuery(
  val options: PinotGamesSdkHomeRequestOptionsInput?,
  val rowCursor: String?,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : c0_2<PinotGamesSdkMenuPageNewQuery.Data> {
  // Page size is fixed; entity cursor and versions are never set by this query.
  val rows: Int = 10

  /**
   * cols is bound to first on the entities connection of carousel, gallery and list sections, and
   * rows is bound to first on the sections connection. With both at 10, one reply holds at most 10
   * sections, each with at most 10 entities.
   */
  val cols: Int = 10

  /**
   * Bound to after on every section's entities connection; while it is null, each section's
   * entities are requested from the start.
   */
  val entityCursor: String? = null

  /**
   * Bound to the pageVersion argument of the sections connection, while sectionVersion below goes
   * to the entities connections; both hold null in every instance.
   */
  val pageVersion: String? = null

  val sectionVersion: String? = null

  /**
   * Returns the constant unchanged. The constant is not derived from QUERY_DOCUMENT, so editing
   * the document text does not change the id.
   */
  override fun id(): String = QUERY_DOCUMENT_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = QUERY_DOCUMENT

  /**
   * obj() wraps the generated DataAdapter as an object adapter, which is the form the Query
   * contract asks for when parsing the response into Data.
   */
  override fun adapter(): a_2<Data> = PinotGamesSdkMenuPageNewQuery_ResponseAdapter.DataAdapter.obj()

  /**
   * The root is a field named data of the Query.query type, whose child selections come from
   * PinotGamesSdkMenuPageNewQuerySelections.rootFields. These selections have to match the shape
   * requested in QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.query)
      .selections(PinotGamesSdkMenuPageNewQuerySelections.rootFields)
      .build()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The adapter receives this whole instance, so it reads both the constructor arguments and the
    // fixed values of rows, cols, entityCursor, pageVersion and sectionVersion.
    PinotGamesSdkMenuPageNewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  companion object {
    const val QUERY_DOCUMENT_ID: String =
        "39f627e4-a1b4-4a1f-b1ca-1d0eae7a28eb"

    val OPERATION_NAME: String = "pinotGamesSdkMenuPageNew"

    /**
     * Each ${"$"} inserts a literal dollar sign, because a bare $ would start a Kotlin string
     * template. Only $OPERATION_NAME is interpolated, so the text begins with query
     * pinotGamesSdkMenuPageNew(...). The sections connection also asks for endCursor and
     * hasNextPage, which sit beside the rowCursor it accepts as after. The globalAssets selection
     * uses fixed video ids and artwork parameters and none of the variables.
     */
    val QUERY_DOCUMENT: String = "query $OPERATION_NAME(${"$"}options: PinotGamesSdkHomeRequestOptionsInput, ${"$"}rows: Int!, ${"$"}cols: Int!, ${"$"}rowCursor: String, ${"$"}entityCursor: String, ${"$"}pageVersion: String, ${"$"}sectionVersion: String, ${"$"}imageParamsForBoxart: ArtworkParams!, ${"$"}imageParamsForAppIcon: ArtworkParams!) { pinotGamesSdkHomePage(options: ${"$"}options) { __typename ...PinotSectionListPage } globalAssets: videos(videoIds: [80148069]) { unifiedEntityId artwork(params: { artworkType: NETFLIX_ORIGINAL_CROPPED features: { forceGenreBranding: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotSectionListPageSummary on PinotSectionListPage { expiresTime: expires id version sessionId displayString trackingInfo { __typename requestId ... on PinotGamesSdkPageTrackingInfo { gameId gameUnifiedEntityId } } }  fragment PinotStandardSectionTreatment on PinotStandardSectionTreatment { id }  fragment PinotMultiHeadlineSectionTreatment on PinotMultiHeadlineSectionTreatment { id headline subHeadline orientationMetadata { orientation showGradient } banner { artwork(params: { artworkType: NETFLIX_ORIGINAL_CROPPED features: { forceGenreBranding: N_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotBillboardSectionTreatment on PinotBillboardSectionTreatment { id }  fragment PinotZeroItemsSection on PinotZeroItemsSection { id }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment AnyAction on PinotAction { __typename ... on PinotStartGameAction { id } ... on PinotResumeGameAction { id } ... on PinotNavigateToAchievementsAction { id } ... on PinotNavigateToAppStoreAction { id packageName } ... on PinotNavigateToNetflixAppAction { id } ... on PinotNavigateToDisplayPageAction { id } }  fragment BasicImage on Image { key url }  fragment PinotAppIconEntityTreatment on PinotAppIconEntityTreatment { unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: ${"$"}imageParamsForAppIcon) { __typename ...BasicImage } } }  fragment VideoSummaryData on Video { __typename videoId unifiedEntityId title }  fragment MovieOrShowEntity on UnifiedEntity { __typename ...VideoSummaryData }  fragment PinotBoxShotEntityTreatment on PinotBoxShotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${"$"}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotStandardBoxshotEntityTreatment on PinotStandardBoxshotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${"$"}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotHawkinsButton on PinotHawkinsButton { __typename displayString onPress { __typename ...AnyAction } }  fragment PinotButton on PinotButton { __typename ...PinotHawkinsButton }  fragment PinotPlayGameBillboardEntityTreatment on PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }  fragment PinotUIEntity on PinotUIEntity { __typename ...PinotAppIconEntityTreatment ...PinotBoxShotEntityTreatment ...PinotStandardBoxshotEntityTreatment ...PinotPlayGameBillboardEntityTreatment }  fragment PinotSingleItemSection on PinotSingleItemSection { entity { __typename ...PinotUIEntity } }  fragment PinotEntityConnection on PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } } pageInfo { endCursor hasNextPage hasPreviousPage } }  fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: ${"$"}sectionVersion, first: ${"$"}cols, after: ${"$"}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotGallerySection on PinotGallerySection { entities(sectionVersion: ${"$"}sectionVersion, first: ${"$"}cols, after: ${"$"}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotListSection on PinotListSection { entities(sectionVersion: ${"$"}sectionVersion, first: ${"$"}cols, after: ${"$"}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotSectionData on PinotBaseSection { __typename id sectionId version loggingData { trackId feature } displayString sectionTreatment { __typename ...PinotStandardSectionTreatment ...PinotMultiHeadlineSectionTreatment ...PinotBillboardSectionTreatment } ...PinotZeroItemsSection ...PinotSingleItemSection ...PinotCarouselSection ...PinotGallerySection ...PinotListSection }  fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } }  fragment PinotSectionListPage on PinotSectionListPage { __typename ...PinotSectionListPageSummary sections(pageVersion: ${"$"}pageVersion, first: ${"$"}rows, after: ${"$"}rowCursor) { totalCount edges { __typename ...PinotSectionEdge } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } }"

  }

  /**
   * Compares all nine values in declaration order, including the body properties that a data class
   * would leave out of its generated equals. Those body values are the same in every instance, so
   * two queries differ only through their constructor arguments.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PinotGamesSdkMenuPageNewQuery) {
      return false
    }

    if (options != other.options) {
      return false
    }
    if (rows != other.rows) {
      return false
    }
    if (cols != other.cols) {
      return false
    }
    if (rowCursor != other.rowCursor) {
      return false
    }
    if (entityCursor != other.entityCursor) {
      return false
    }
    if (pageVersion != other.pageVersion) {
      return false
    }
    if (sectionVersion != other.sectionVersion) {
      return false
    }
    if (imageParamsForBoxart != other.imageParamsForBoxart) {
      return false
    }
    if (imageParamsForAppIcon != other.imageParamsForAppIcon) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // options.hashCode() calls Kotlin's extension for nullable receivers, which gives 0 for null,
    // matching the ?: 0 used for the other nullable values. Each step multiplies by 31, and the
    // same nine values feed both equals and hashCode, so equal queries hash alike.
    var result = options.hashCode()
    result = 31 * result + rows.hashCode()
    result = 31 * result + cols.hashCode()
    result = 31 * result + (rowCursor?.hashCode() ?: 0)
    result = 31 * result + (entityCursor?.hashCode() ?: 0)
    result = 31 * result + (pageVersion?.hashCode() ?: 0)
    result = 31 * result + (sectionVersion?.hashCode() ?: 0)
    result = 31 * result + imageParamsForBoxart.hashCode()
    result = 31 * result + imageParamsForAppIcon.hashCode()
    return result
  }

  /**
   * Prints all nine values, including the fixed ones, so that logs show the exact page size and
   * cursors that were sent.
   */
  override fun toString(): String =
      "PinotGamesSdkMenuPageNewQuery(options=" + options + ", rows=" + rows + ", cols=" + cols +
      ", rowCursor=" + rowCursor + ", entityCursor=" + entityCursor + ", pageVersion=" + pageVersion +
      ", sectionVersion=" + sectionVersion + ", imageParamsForBoxart=" + imageParamsForBoxart +
      ", imageParamsForAppIcon=" + imageParamsForAppIcon + ")"

  /**
   * The nullability follows the reply: the home page, the globalAssets list and each of its items
   * may be null, so callers must check every level.
   */
  data class Data(
    val pinotGamesSdkHomePage: PinotGamesSdkHomePage?,
    val globalAssets: List<GlobalAsset?>?,
  ) : c0_2.Data

  /**
   * __typename is always present, while pinotPageFragment is nullable and carries the parsed
   * PinotSectionListPage data.
   */
  data class PinotGamesSdkHomePage(
    val __typename: String,
    val pinotPageFragment: PinotSectionListPage?,
  )

  /**
   * One entry of the globalAssets list: a required entity id and its artwork, which may be absent.
   */
  data class GlobalAsset(
    val unifiedEntityId: String,
    val artwork: Artwork?,
  )

  /**
   * Holds the single url requested for each artwork in the document; the url itself is nullable.
   */
  data class Artwork(
    val url: String?,
  )
}
