/*
 * Describes, as Apollo compiled selections, one page of a Relay-style connection of UI entities.
 * The page has a total count, a list of edges that each pair a cursor with an entity node, and
 * page info for moving between pages. Data nests from root through edgeFields into
 * entityTypeFields, whose fragment takes the entity's own fields from
 * CpuMetricsCollector.selections. Each nested list is private and declared before the list that
 * references it, so object initialization builds entityTypeFields, then edgeFields and
 * pageInfoFields, then root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntityEdge
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo
import com.netflix.nfgsdk.internal.graphql.data.type.UIEntity
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuMetricsCollector

/**
 * Holds only read-only lists built once at object initialization, so the same selection tree is
 * reused for every use rather than rebuilt per request.
 */
object EntityConnectionSelections {

  /**
   * Selects __typename and one inline fragment with type condition PinotUIEntity, whose
   * possible-types list enumerates the concrete node types it covers. The fragment's fields are
   * read only when a node's __typename appears in that list, so a node of an unlisted concrete
   * type comes back with __typename alone, and a newly added concrete type must be listed here
   * before its fields are read. Names match exactly, including case and prefix, so
   * PinotBoxShotEntityTreatment and PinotBoxshotWithReminderEntityTreatment are distinct entries.
   */
  private val entityTypeFields = listOf(
      CompiledField.Builder(
          "__typename",
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          "PinotUIEntity",
          listOf(
              "PinotTextEntity",
              "PinotCreatorHomeEntityTreatment",
              "PinotAppIconBillboardEntityTreatment",
              "PinotAppIconEntityTreatment",
              "PinotAwardsBillboardEntityTreatment",
              "PinotBannerWithTrailerEntityTreatment",
              "PinotDownloadsForYouHeaderEntityTreatment",
              "PinotBoxShotEntityTreatment",
              "PinotBoxshotWithReminderEntityTreatment",
              "PinotStandardCategoricalChipEntityTreatment",
              "PinotCharacterCircleEntityTreatment",
              "PinotCloudAppIconBillboardEntityTreatment",
              "PinotContinueWatchingEntityTreatment",
              "PinotStandardContinueGameplayEntityTreatment",
              "PinotDoubleWideBoxshotEntityTreatment",
              "PinotEpisodicBillboardEntityTreatment",
              "PinotGamesEducationBillboardEntityTreatment",
              "PinotHorizontalArtworkWithPlaybackEntityTreatment",
              "PinotTextCardEntityTreatment",
              "PinotMobileAppIconBillboardEntityTreatment",
              "PinotPlayGameBillboardEntityTreatment",
              "PinotPausedPlaybackAdEntityTreatment",
              "PinotRankedBoxshotEntityTreatment",
              "PinotRankedAppIconEntityTreatment",
              "PinotRankedCardEntityTreatment",
              "PinotReminderBillboardEntityTreatment",
              "PinotPrelaunchBillboardEntityTreatment",
              "PinotSmallGameUpdateWithAppIconEntityTreatment",
              "PinotSpecialLaunchBillboardEntityTreatment",
              "PinotStandardBillboardEntityTreatment",
              "PinotStandardBoxshotEntityTreatment",
              "PinotShortBoxshotEntityTreatment",
              "PinotStandardCardEntityTreatment",
              "PinotStandardEducationEntityTreatment",
              "PinotStandardEducationBillboardEntityTreatment",
              "PinotStandardMobileAppIconEntityTreatment",
              "PinotStandardCloudAppIconEntityTreatment",
              "PinotSuggestionEntityTreatment",
              "PinotTallPanelEntityTreatment",
              "PinotTitleCardWithCharacterEntityTreatment",
              "PinotTitleSuggestionEntityTreatment",
              "PinotTrailerWithAppIconEntityTreatment",
              "PinotTripleWideBoxshotEntityTreatment",
              "PinotStandardDestinationEntityTreatment",
              "PinotBoxshotDestinationEntityTreatment",
              "PinotEmphasizedDestinationEntityTreatment",
              "PinotStandardEpisodicEntityTreatment",
              "PinotCommonArtworkEpisodicEntityTreatment",
              "PinotMobileAppIconDetailCardEntityTreatment",
              "PinotPostPlayStandardTileEntityTreatment",
              "PinotPostPlayStandardTitleArtEntityTreatment",
              "PinotPostPlayActionTitleArtEntityTreatment",
              "PinotPostPlayCountdownTileEntityTreatment",
              "PinotPostPlayPreviewTileEntityTreatment",
              "PinotPostPlayStandardTeaserEntityTreatment",
              "AB74220_PinotPostPlayLogoEntityTreatment",
              "CREX_PinotConversationalCardEntityTreatment",
              "CREX_PinotSuggestionEntityTreatment",
              "IrmaAndroidPreQuerySearchEntityTreatment",
              "IrmaAppIconBillboardEntityTreatment",
              "IrmaAppIconEntityTreatment",
              "IrmaAwardsBillboardEntityTreatment",
              "IrmaBannerWithTrailerEntityTreatment",
              "IrmaBoxShotEntityTreatment",
              "IrmaBoxShotWithRankEntityTreatment",
              "IrmaStandardBoxshotEntityTreatment",
              "IrmaRankedBoxshotEntityTreatment",
              "IrmaBoxshotWithReminderEntityTreatment",
              "IrmaCharacterCircleEntityTreatment",
              "IrmaContinueWatchingEntityTreatment",
              "IrmaEpisodicBillboardEntityTreatment",
              "IrmaHorizontalArtworkWithPlaybackEntityTreatment",
              "IrmaStandardBillboardEntityTreatment",
              "IrmaTallPanelEntityTreatment",
              "IrmaTitleCardWithCharacterEntityTreatment",
              "IrmaTrailerWithAppIconEntityTreatment",
              "IrmaSuggestionEntityTreatment",
              "PinotSmallBoxshotEntityTreatment",
              "ab67034_PinotVerticalClipCardEntityTreatment",
              "ab67034_PinotVerticalClipTileEntityTreatment",
              "AB74427_PinotVerticalClipCardEntityTreatment",
              "AB74427_PinotVerticalClipTileEntityTreatment",
              "AB74427_PinotVerticalClipSingleModuleEntityTreatment",
              "AB74427_PinotVerticalClipModuleTileEntityTreatment",
              "PinotMessagingHeroEntityTreatment",
              "PinotMessagingTitleRowEntityTreatment",
              "PinotMessagingContentBlockEntityTreatment",
              "AB70657_PinotStandardSpotlightEntityTreatment",
              "PinotCharacterAppIconWithTrailerEntityTreatment",
              "PinotStandardChannelEntityTreatment",
              "PinotChannelBoxshotEntityTreatment",
              "ab73761_PinotShortSynopsisBoxshotEntityTreatment",
              "ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment",
              "AB74214_PinotEpisodicRollingReleaseEntityTreatment",
              "AB74215_PinotEpisodicThematicEntityTreatment",
              "PinotEpisodicPodcastEntityTreatment",
              "AB_PinotMultiTitleBillboardEntityTreatment",
          )
      ).selections(CpuMetricsCollector.selections).build()
  )

  /**
   * Each edge has a required cursor and a nullable node, so an edge may arrive with a cursor but
   * no entity. When a node is present, its fields follow entityTypeFields.
   */
  private val edgeFields: List<o_2> = listOf(
    CompiledField.Builder("cursor",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("node",
        UIEntity.type).selections(entityTypeFields).build()
        )

  /**
   * endCursor may be null while hasNextPage and hasPreviousPage are always present, so code that
   * pages forward must still check endCursor for null even when hasNextPage is true.
   */
  private val pageInfoFields: List<o_2> = listOf(
    CompiledField.Builder("endCursor", GraphQLString.type).build(),
    CompiledField.Builder("hasNextPage",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasPreviousPage",
        GraphQLBoolean.type.notNull()).build()
        )

  /**
   * totalCount and pageInfo are required, but edges is typed [EntityEdge!]: the list itself may be
   * null while any element present must be non-null. For example, a response with totalCount 0 may
   * carry edges as null or as an empty list and both satisfy these types, whereas a null element
   * inside the list does not.
   */
  val root: List<o_2> = listOf(
    CompiledField.Builder("totalCount",
        GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("edges",
        EntityEdge.type.notNull().list()).selections(edgeFields).build(),
    CompiledField.Builder("pageInfo",
        PageInfo.type.notNull()).selections(pageInfoFields).build()
        )
}
