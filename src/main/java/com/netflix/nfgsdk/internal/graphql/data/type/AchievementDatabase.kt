package com.netflix.nfgsdk.internal.graphql.data.type

import compiled.UnionType

/**
 * Union of every section treatment type.
 */
object AchievementDatabase {
    /**
     * A treatment type not listed here is not a member of this union. In this file,
     * CompositeMetrics, wtf and set refer to objects in the type package. The top-level
     * CompositeMetrics is written fully qualified because the nested CompositeMetrics object below
     * would otherwise shadow it. Each member getter triggers that object's init on first access.
     */
    private val fragment = UnionType(
        "PinotSectionTreatment",
        AchievementMetadata.CompositeMetrics.set(),
        CloudSaveReadType.putMetric.putMetric(),
        ErrorCodesLeaderboards.diff.getMetric(),
        ErrorCodesProfiles.diff.CompositeMetrics(), getSendingPlayer.getMetric.set(), ConfigChangeListener.diff.CompositeMetrics(), getSymbolicationId.putMetric.getMetric(), showNetflixAccessButton.putMetric.set(), ProfileResult.diff.CompositeMetrics(), getCurrentProfile.diff.diff(), getLeaderboardInfo.getMetric.set(),
        AggregatedStat.putMetric.getMetric(), getTopLeaderboardEntries.getMetric.diff(), getMoreLeaderboardEntries.putMetric.set(), StatsException.CompositeMetrics.CompositeMetrics(), showShareModal.CompositeMetrics.diff(), Initialization.CompositeMetrics.putMetric(), getPayload.set.CompositeMetrics(), LeaderboardPage.diff.putMetric(), AccessApi.getMetric.getMetric(), getGuestPlayerId.set.set(),
        wtf.CompositeMetrics.set(), AppStartType.getMetric.putMetric(), TelemetryExtendedApi.CompositeMetrics.CompositeMetrics(), failedExclusiveAction.diff.getMetric(), handleDeepLink.set.CompositeMetrics(), onConfigChanged.CompositeMetrics.CompositeMetrics(), registerNotificationToken.diff.diff(), getEntries.set.diff(), NotificationsApi.CompositeMetrics.diff(),
        AchievementCount.putMetric.CompositeMetrics(), component9.getMetric.set(), getStepDesc.CompositeMetrics.set(), getStepNumber.putMetric.getMetric(), getStepName.CompositeMetrics.diff(), forceCrash.getMetric.diff(), NewGameStart.CompositeMetrics.putMetric(), TelemetryApi.getMetric.diff(), GameComplete.set.diff(),
        getName.getMetric.diff(), next.putMetric.CompositeMetrics(), CpuMetricsCollectorInitializer.getMetric.set(), readNumber.diff.getMetric(), set.getMetric.putMetric(), getReader.set.putMetric(), getProcessorCountFromProc.CompositeMetrics.putMetric(), getPosition.CompositeMetrics.putMetric(), addMetricsCollector.CompositeMetrics.diff(),
        SystemMetrics.putMetric.putMetric(), component5.diff.getMetric(), CompositeMetricsCollector.putMetric.getMetric(), getSnapshot.set.putMetric(), com.netflix.nfgsdk.internal.graphql.data.type.CompositeMetrics.CompositeMetrics.diff(), createMetrics.set.getMetric(),
    )

    /**
     * Returns the union built once; every caller shares the same instance.
     */
    fun set(): UnionType = fragment

    object CompositeMetrics {
        fun CompositeMetrics(): UnionType = AchievementDatabase.set()
    }
}
