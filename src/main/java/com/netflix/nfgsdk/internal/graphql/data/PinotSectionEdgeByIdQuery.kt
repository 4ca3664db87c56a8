/*
 * Describes a GraphQL query that fetches one Pinot section edge by id, together with a page of the
 * entities in that section and their artwork. The public four-argument constructor fills in the
 * page size and section version, then hands all six values to the private primary constructor.
 * ReceiveAdapter, imported as the variables adapter, writes those values out, and
 * ImpAdapter.CompositeMetricsAdapter wrapped by obj() reads the reply into Data. Here Query means
 * QueryArguments, while Apollo's Query interface is imported as c0_2.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.ImpAdapter as PinotSectionEdgeByIdQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.ReceiveAdapter as PinotSectionEdgeByIdQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments as Query
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.Query as c0_2
import com.apollographql.apollo.api.obj

/**
 * cols becomes $cols and is sent as first to the entities field of carousel, gallery and list
 * sections, where entityCursor is sent as after and sectionVersion as sectionVersion; zero-item
 * and single-item sections use none of these three. For example, through the public constructor
 * with entityCursor null, each such section is asked for its first 10 entities. sectionEdgeId is
 * the ID! passed as id. imageParamsForAppIcon sets the app icon artwork, and imageParamsForBoxart
 * sets the vertical artwork of both box shot treatments.
 */
data class PinotSectionEdgeByIdQuery private constructor(
  val cols: Int,
  val entityCursor: String?,
  val sectionVersion: String?,
  val sectionEdgeId: String,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams
) : c0_2<PinotSectionEdgeByIdQuery.Data> {
  // cols is always 10 and sectionVersion always null
  constructor(
    entityCursor: String?,
    sectionEdgeId: String,
    imageParamsForBoxart: ArtworkParams,
    imageParamsForAppIcon: ArtworkParams
  ) : this(10, entityCursor, null, sectionEdgeId, imageParamsForBoxart, imageParamsForAppIcon)

  override fun id(): String = "bbaab931-af5f-48a1-ae10-db05d9cfc3ab"

  override fun document(): String = OPERATION_QUERY

  override fun name(): String = "PinotSectionEdgeById"

  /**
   * withDefaults is not passed on, so toJson receives only the writer, this query and the scalar
   * adapters.
   */
  override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = PinotSectionEdgeByIdQuery_VariablesAdapter.toJson(writer, this, customScalarAdapters)

  override fun adapter(): a_2<Data> = PinotSectionEdgeByIdQuery_ResponseAdapter.CompositeMetricsAdapter.obj()

  /**
   * The root field is named data and typed QueryArguments.query, and its selections come from
   * JSONException.diff.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.query).selections(com.netflix.nfgsdk.internal.graphql.data.d.JSONException.diff).build()

  /**
   * The edge is nullable, so callers must handle a reply in which pinotSectionEdgeById is null.
   */
  data class Data(
    val pinotSectionEdgeById: PinotSectionEdgeById?
  ) : c0_2.Data

  companion object {
    /**
     * The fragments nest from PinotSectionEdge through PinotSectionData to one fragment per
     * section kind. From there they pass through PinotEntityConnection or the single entity down
     * to PinotUIEntity, its entity treatments, and the shared AnyAction and BasicImage fragments.
     * GraphQL requires every declared variable to be used, and each one is used somewhere in this
     * text, so removing the last fragment that uses a variable means removing that variable too.
     * The multi-headline banner uses fixed inline artwork params with height 96, so only the app
     * icon and box shot images follow the constructor's artwork params.
     */
    const val OPERATION_QUERY: String = "query PinotSectionEdgeById(\$cols: Int!, \$entityCursor: String, \$sectionVersion: String, \$sectionEdgeId: ID!, \$imageParamsForBoxart: ArtworkParams!, \$imageParamsForAppIcon: ArtworkParams!) { pinotSectionEdgeById(id: \$sectionEdgeId) { __typename ...PinotSectionEdge } }  fragment PinotStandardSectionTreatment on PinotStandardSectionTreatment { id }  fragment PinotMultiHeadlineSectionTreatment on PinotMultiHeadlineSectionTreatment { id headline subHeadline orientationMetadata { orientation showGradient } banner { artwork(params: { artworkType: NETFLIX_ORIGINAL_CROPPED features: { forceGenreBranding: N_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotBillboardSectionTreatment on PinotBillboardSectionTreatment { id }  fragment PinotZeroItemsSection on PinotZeroItemsSection { id }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment AnyAction on PinotAction { __typename ... on PinotStartGameAction { id } ... on PinotResumeGameAction { id } ... on PinotNavigateToAchievementsAction { id } ... on PinotNavigateToAppStoreAction { id packageName } ... on PinotNavigateToNetflixAppAction { id } ... on PinotNavigateToDisplayPageAction { id } }  fragment BasicImage on Image { key url }  fragment PinotAppIconEntityTreatment on PinotAppIconEntityTreatment { unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: \$imageParamsForAppIcon) { __typename ...BasicImage } } }  fragment VideoSummaryData on Video { __typename videoId unifiedEntityId title }  fragment MovieOrShowEntity on UnifiedEntity { __typename ...VideoSummaryData }  fragment PinotBoxShotEntityTreatment on PinotBoxShotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: \$imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotStandardBoxshotEntityTreatment on PinotStandardBoxshotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: \$imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotHawkinsButton on PinotHawkinsButton { __typename displayString onPress { __typename ...AnyAction } }  fragment PinotButton on PinotButton { __typename ...PinotHawkinsButton }  fragment PinotPlayGameBillboardEntityTreatment on PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }  fragment PinotUIEntity on PinotUIEntity { __typename ...PinotAppIconEntityTreatment ...PinotBoxShotEntityTreatment ...PinotStandardBoxshotEntityTreatment ...PinotPlayGameBillboardEntityTreatment }  fragment PinotSingleItemSection on PinotSingleItemSection { entity { __typename ...PinotUIEntity } }  fragment PinotEntityConnection on PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } } pageInfo { endCursor hasNextPage hasPreviousPage } }  fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotGallerySection on PinotGallerySection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotListSection on PinotListSection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotSectionData on PinotBaseSection { __typename id sectionId version loggingData { trackId feature } displayString sectionTreatment { __typename ...PinotStandardSectionTreatment ...PinotMultiHeadlineSectionTreatment ...PinotBillboardSectionTreatment } ...PinotZeroItemsSection ...PinotSingleItemSection ...PinotCarouselSection ...PinotGallerySection ...PinotListSection }  fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } }"
  }

  /**
   * The whole selection under the edge is spread as the PinotSectionEdge fragment, so its fields
   * are read through pinotSectionEdgeFragment rather than directly from this class.
   */
  data class PinotSectionEdgeById(
    val __typename: String,
    val pinotSectionEdgeFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
  )
}
