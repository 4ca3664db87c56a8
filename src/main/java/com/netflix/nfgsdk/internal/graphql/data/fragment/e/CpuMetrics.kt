/*
 * Describes what a single-item section reads: one nullable entity whose fields are matched by
 * concrete type. The entity selection reads __typename and then applies a PinotUIEntity fragment.
 * That fragment's possible types list text entities and entity-treatment types, and
 * CpuMetricsCollector supplies the fields. CpuFrequencyMetricsCollectorInitializer1 uses the
 * public list for its PinotSingleItemSection branch, so the entity of each single-item section is
 * described here.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitStatRecordResult
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2

object CpuMetrics {
  /**
   * Possible-type list for the PinotUIEntity fragment. Only four of these types get fields beyond
   * __typename, because CpuMetricsCollector adds fragments just for PinotAppIconEntityTreatment,
   * PinotBoxShotEntityTreatment, PinotStandardBoxshotEntityTreatment and
   * PinotPlayGameBillboardEntityTreatment. Any other listed type, for example
   * IrmaBoxShotEntityTreatment, passes this fragment but then reads only __typename. To give a
   * further treatment fields, its name must be listed here and it needs its own fragment in
   * CpuMetricsCollector. Names are plain strings compared exactly, including case, so entries such
   * as ab67034_PinotVerticalClipCardEntityTreatment and
   * AB74427_PinotVerticalClipCardEntityTreatment are distinct types.
   */
  private val entityTypes: List<o_2> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("PinotUIEntity",
      listOf("PinotTextEntity", "PinotCreatorHomeEntityTreatment",
      "PinotAppIconBillboardEntityTreatment", "PinotAppIconEntityTreatment",
      "PinotAwardsBillboardEntityTreatment", "PinotBannerWithTrailerEntityTreatment",
      "PinotDownloadsForYouHeaderEntityTreatment", "PinotBoxShotEntityTreatment",
      "PinotBoxshotWithReminderEntityTreatment", "PinotStandardCategoricalChipEntityTreatment",
      "PinotCharacterCircleEntityTreatment", "PinotCloudAppIconBillboardEntityTreatment",
      "PinotContinueWatchingEntityTreatment", "PinotStandardContinueGameplayEntityTreatment",
      "PinotDoubleWideBoxshotEntityTreatment", "PinotEpisodicBillboardEntityTreatment",
      "PinotGamesEducationBillboardEntityTreatment", "PinotHorizontalArtworkWithPlaybackEntityTreatment",
      "PinotTextCardEntityTreatment", "PinotMobileAppIconBillboardEntityTreatment",
      "PinotPlayGameBillboardEntityTreatment", "PinotPausedPlaybackAdEntityTreatment",
      "PinotRankedBoxshotEntityTreatment", "PinotRankedAppIconEntityTreatment",
      "PinotRankedCardEntityTreatment", "PinotReminderBillboardEntityTreatment",
      "PinotPrelaunchBillboardEntityTreatment",
      "PinotSmallGameUpdateWithAppIconEntityTreatment",
      "PinotSpecialLaunchBillboardEntityTreatment", "PinotStandardBillboardEntityTreatment",
      "PinotStandardBoxshotEntityTreatment", "PinotShortBoxshotEntityTreatment",
      "PinotStandardCardEntityTreatment", "PinotStandardEducationEntityTreatment",
      "PinotStandardEducationBillboardEntityTreatment",
      "PinotStandardMobileAppIconEntityTreatment",
      "PinotStandardCloudAppIconEntityTreatment", "PinotSuggestionEntityTreatment",
      "PinotTallPanelEntityTreatment", "PinotTitleCardWithCharacterEntityTreatment",
      "PinotTitleSuggestionEntityTreatment", "PinotTrailerWithAppIconEntityTreatment",
      "PinotTripleWideBoxshotEntityTreatment", "PinotStandardDestinationEntityTreatment",
      "PinotBoxshotDestinationEntityTreatment", "PinotEmphasizedDestinationEntityTreatment",
      "PinotStandardEpisodicEntityTreatment", "PinotCommonArtworkEpisodicEntityTreatment",
      "PinotMobileAppIconDetailCardEntityTreatment",
      "PinotPostPlayStandardTileEntityTreatment", "PinotPostPlayStandardTitleArtEntityTreatment",
      "PinotPostPlayActionTitleArtEntityTreatment",
      "PinotPostPlayCountdownTileEntityTreatment",
      "PinotPostPlayPreviewTileEntityTreatment",
      "PinotPostPlayStandardTeaserEntityTreatment",
      "AB74220_PinotPostPlayLogoEntityTreatment",
      "CREX_PinotConversationalCardEntityTreatment", "CREX_PinotSuggestionEntityTreatment",
      "IrmaAndroidPreQuerySearchEntityTreatment", "IrmaAppIconBillboardEntityTreatment",
      "IrmaAppIconEntityTreatment", "IrmaAwardsBillboardEntityTreatment",
      "IrmaBannerWithTrailerEntityTreatment", "IrmaBoxShotEntityTreatment",
      "IrmaBoxShotWithRankEntityTreatment", "IrmaStandardBoxshotEntityTreatment",
      "IrmaRankedBoxshotEntityTreatment", "IrmaBoxshotWithReminderEntityTreatment",
      "IrmaCharacterCircleEntityTreatment", "IrmaContinueWatchingEntityTreatment",
      "IrmaEpisodicBillboardEntityTreatment",
      "IrmaHorizontalArtworkWithPlaybackEntityTreatment",
      "IrmaStandardBillboardEntityTreatment", "IrmaTallPanelEntityTreatment",
      "IrmaTitleCardWithCharacterEntityTreatment", "IrmaTrailerWithAppIconEntityTreatment",
      "IrmaSuggestionEntityTreatment", "PinotSmallBoxshotEntityTreatment",
      "ab67034_PinotVerticalClipCardEntityTreatment",
      "ab67034_PinotVerticalClipTileEntityTreatment",
      "AB74427_PinotVerticalClipCardEntityTreatment",
      "AB74427_PinotVerticalClipTileEntityTreatment",
      "AB74427_PinotVerticalClipSingleModuleEntityTreatment",
      "AB74427_PinotVerticalClipModuleTileEntityTreatment",
      "PinotMessagingHeroEntityTreatment", "PinotMessagingTitleRowEntityTreatment",
      "PinotMessagingContentBlockEntityTreatment",
      "AB70657_PinotStandardSpotlightEntityTreatment",
      "PinotCharacterAppIconWithTrailerEntityTreatment",
      "PinotStandardChannelEntityTreatment", "PinotChannelBoxshotEntityTreatment",
      "ab73761_PinotShortSynopsisBoxshotEntityTreatment",
      "ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment",
      "AB74214_PinotEpisodicRollingReleaseEntityTreatment",
      "AB74215_PinotEpisodicThematicEntityTreatment",
      "PinotEpisodicPodcastEntityTreatment", "AB_PinotMultiTitleBillboardEntityTreatment")).selections(CpuMetricsCollector.selections).build())

  /**
   * entity has no notNull wrapper, so a section whose entity is absent still fits this shape, with
   * entity null. The list nests entityTypes, which must therefore be initialized above it.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(CompiledField.Builder("entity",
      SubmitStatRecordResult.type).selections(entityTypes).build())
}
