/*
 * Builds the UnionType PinotSectionTreatment from a long list of member object types, each read
 * from another holder. Building the union initializes every listed holder, and those in turn build
 * their interface types. An exception in any of these initializers therefore surfaces when this
 * object is first used. set() returns the union, and CompositeMetrics.CompositeMetrics delegates
 * to it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object AchievementDatabase {
    /**
     * The first argument is the union's name and the rest are its members, passed as varargs.
     * Holders expose their types through differing accessors, some properties and some functions,
     * so each entry must use that holder's own form. CompositeMetrics is written fully qualified
     * because, inside this object, the bare name resolves to the nested CompositeMetrics below.
     * The trailing comma adds no member.
     */
    private val fragment = UnionType(
        "PinotSectionTreatment",
        AchievementMetadata.type(),
        CloudSaveReadType.putMetric.type,
        ErrorCodesLeaderboards.Selections.getType(),
        ErrorCodesProfiles.Selections.getType(), AB70657_PinotSpotlightSectionTreatment.definition, ConfigChangeListener.diff.CompositeMetrics(), com.netflix.nfgsdk.internal.graphql.data.type.CompositeMetrics.type, AB71816_PinotDetailsTabSectionTreatment.definition, ProfileResult.type, AB71816_PinotEntityNavigationSectionTreatment.type, AB74214_PinotEpisodicRollingReleaseSectionTreatment.type,
        AggregatedStat.type(), AB74427_PinotVerticalClipGridWithModuleSectionTreatment.definition, Ab74427PinotVerticalClipSingleModuleSectionTreatment.type, OptInSectionTreatment.Reference.type(), PinotContinueWatchingSectionTreatment.type, Initialization.metric, PinotCreatorHomeSectionTreatment.definition, LeaderboardPage.compiledField, AccessApi.putMetric(), PinotEclipseExtraSmallSectionTreatment.objectType,
        PinotEclipseLargeSectionTreatment.type, AppStartType.graphqlType, TelemetryExtendedApi.type, EclipseSmallSectionTreatmentType.objectType, PinotEpisodicPodcastSectionImpl.type, PinotExtraSmallSectionTreatment.type, PinotKidsFavoritesSectionTreatment.type, MessagingCollectionButtonSectionTreatment.Reference.type(), NotificationsApi.type,
        AchievementCount.putMetric(), PinotMessagingDefaultButtonSectionTreatment.type, PinotMessagingFooterSectionTreatment.type, PinotMessagingHeaderSectionTreatment.type, PinotMessagingSubjectLineSectionTreatment.type, PinotMyListSectionTreatment.type, NewGameStart.type, TelemetryApi.type, GameComplete.set.metric,
        GuestPlayerQuery.Query.query, PinotReminderHoverSoonSectionTreatment.profile, CpuMetricsCollectorInitializer.definition, PinotStandardChannelSectionTreatment.type, PinotStandardSectionTreatment.type, PinotTallPanelSectionTreatment.type, PinotTextButtonWithChevronSectionTreatment.type, PinotTrailersSectionTreatment.type, PinotVerticallyOrderedMultiRowSectionTreatment.type,
        SystemMetrics.type, ab67034_PinotVerticalClipGridSectionTreatment.type, CompositeMetricsCollector.putMetric.getMetric(), VerticalClipTallSectionTreatmentType.objectType,
    )

    fun set(): UnionType = fragment

    object CompositeMetrics {
        fun CompositeMetrics(): UnionType = AchievementDatabase.set()
    }
}
