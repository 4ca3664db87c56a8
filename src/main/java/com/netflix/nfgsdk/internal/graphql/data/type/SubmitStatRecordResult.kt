/*
 * Declares a GraphQL union type for Apollo's schema metadata: one companion value holds the
 * union's schema name and the object types that may appear in it. Generated query code can read
 * this value when it needs to know which concrete types a union field may resolve to. The value is
 * built once, on first access to the companion, from the static type descriptors of other holder
 * classes in this package, so those holders are initialized as a side effect of that first access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The class has no instance state, and only its companion is read, so the union descriptor lives
 * at class level and is shared by all callers.
 */
public class SubmitStatRecordResult {
  /**
   * Companion initialization runs the whole constructor call below and evaluates every argument
   * expression in order. If any of those expressions throws, the first access fails with an
   * initialization error and the value is never assigned.
   */
  public companion object {
    /**
     * UnionType takes the schema name followed by its possible object types as varargs, so each
     * argument after the name has to evaluate to an ObjectType. Some are read from properties and
     * some come from function calls, but each becomes one member. Adding or removing a possible
     * type means adding or removing one argument here, and the union keeps its members in the
     * order given.
     */
    public val type: UnionType = UnionType("PinotUIEntity",
        StandardSpotlightEntityTreatmentType.objectType, DeepLinksApi.definition, RunTest.metric,
        Command.set.type, AchievementActionType.CompositeMetrics(), BlockStatusAsync.graphqlType,
        NotificationEvent.type, GameSdkType.putMetric.metric,
        FriendshipStatusAsync.putMetric.metric, AB74214_PinotEpisodicRollingReleaseEntityTreatment.type,
        VerticalClipModuleTreatment.type, ErrorCodesSocial.Selections.getType(),
        AB74427_PinotVerticalClipTileEntityTreatment.type, AB_PinotMultiTitleBillboardEntityTreatment.query,
        CREX_PinotConversationalCardEntityTreatment.type, CREX_PinotSuggestionEntityTreatment.type,
        IrmaAndroidPreQuerySearchEntityTreatment.type, IrmaAppIconBillboardEntityTreatment.type,
        IrmaAppIconEntityTreatment.timeInMs, IrmaAwardsBillboardEntityTreatment.type,
        IrmaBannerWithTrailerEntityTreatment.type, IrmaBoxShotEntityTreatment.definition,
        ProfileEventHandler.type, IrmaBoxShotWithRankEntityTreatment.getObjectType(),
        IrmaBoxshotWithReminderEntityTreatment.type, IrmaCharacterCircleEntityTreatment.type,
        IrmaContinueWatchingEntityTreatment.type, FetchDirectionCompanion.type,
        AchievementStatus.status(), FetchDirection.type, LeaderboardEntry.compiledField,
        IrmaRankedBoxshotEntityTreatment.definition, IdQuery.Query.query,
        LeaderboardOption.compiledField, IrmaStandardBoxshotEntityTreatment.type,
        IrmaTallPanelEntityTreatment.type, ExperimentationPlayerConfigQuery.Query.query, PinotCommonArtworkEpisodicEntityTreatment.type,
        PinotContinueWatchingEntityTreatment.type, submitStatRecord.getMetric.getMetric(),
        PinotDoubleWideBoxshotEntityTreatment.type, PinotEmphasizedDestinationEntityTreatment.type, PinotEpisodicBillboardEntityImpl.type,
        LeaderboardOptionCompanion.compiledField, LeaderboardService.compiledField,
        PinotEpisodicPodcastEntityImpl.type, LeaderboardsApi.compiledField,
        PinotGamesEducationBillboardEntityTreatment.type, HorizontalArtworkTreatment.type,
        PinotMessagingTitleRowEntityTreatment.type, PinotPostPlayStandardTitleArtEntityTreatment.type, PlayerAccessEventType.type,
        PlayerTransferInfo.type, PinotMobileAppIconBillboardEntityTreatment.type,
        PinotMobileAppIconDetailCardEntityTreatment.type, sparseIntArrayEquals.getMetric.set(), PausedPlaybackAdEntityTreatment.Reference.type(),
        PinotPlayGameBillboardEntityTreatment.type, PinotPostPlayPreviewTileEntityTreatment.type,
        PinotPostPlayStandardTeaserEntityTreatment.type, PinotPostPlayStandardTileEntityTreatment.type,
        PrelaunchBillboardEntityTreatmentType.objectType, PinotRankedAppIconEntityTreatment.type, HandleQuery.Query.query,
        PinotReminderBillboardEntityTreatment.type, PinotShortBoxshotEntityTreatment.type,
        PinotStandardCardEntityTreatment.definition, PinotStandardCategoricalChipEntityTreatment.objectType,
        PinotStandardCloudAppIconEntityTreatment.definition, LeaderboardEntriesQuery.Query.query,
        AppView.graphqlType, CommandValue.diff.type, PinotStandardEducationBillboardEntityTreatment.type, HasNextPageQuery.Query.query,
        toJSONObject.getMetric.CompositeMetrics(), Data.definition,
        ContextType.diff.CompositeMetrics(), AchievementDatabase_Impl.diff(),
        ProcFileReader.type, HasPreviousPageQuery.Query.query,
        CpuFrequencyMetricsCollector.CompositeMetrics.CompositeMetrics(), PinotTallPanelEntityTreatment.type, CpuFrequencyMetricsCollectorInitializer.getMetric.putMetric(),
        PinotTextCardEntityTreatment.type, ProgressCheckpointComplete.metric,
        PinotTitleSuggestionEntityTreatment.type, FirstTimeUserExperienceComplete.putMetric.metric,
        PinotTrailerWithAppIconEntityTreatment.type, ErrorCodesStats.Selections.getType(),
        LeaderboardInfo.compiledField, GameConfigurationApi.diff.metric,
        skipLines.set.set(), PinotTripleWideBoxshotEntityTreatment.type,
        Ab67034_PinotVerticalClipTileEntityTreatment.definition,
        SystemMetricsLogger.type, ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment.definition
    )
  }
}
