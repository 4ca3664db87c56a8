package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

/**
 * Holds only the descriptor for the "PinotUIEntity" schema type; instances carry no data.
 */
public class SubmitStatRecordResult {
  public companion object {
    /**
     * The name string comes first and each later argument reads another class's companion type.
     * The first access here therefore initialises every listed class. Adding or dropping a member
     * type means editing this list, and the order is kept exactly as written.
     */
    public val type: d0_2 = d0_2("PinotUIEntity",
        StatsApi.type, DeepLinksApi.type, RunTest.type,
        Command.type, AchievementActionType.type, BlockStatusAsync.type,
        NotificationEvent.type, GameSdkType.type,
        FriendshipStatusAsync.type, getEntryCount.type,
        getExperimentationPlayerConfig.type, ErrorCodesSocial.type,
        dependencies.type, getLeaderboardEntries.type,
        createDeepLink.type, component6.type,
        leaveBreadcrumb.type, addAttachment.type,
        getPlayerCentricLeaderboardEntries.type, getCheckpointType.type,
        getPrevious.type, eventType.type,
        ProfileEventHandler.type, getProfile.type,
        getHandle.type, getProfiles.type,
        onProfileUpdated.type, FetchDirectionCompanion.type,
        AchievementStatus.type, FetchDirection.type, LeaderboardEntry.type,
        showAchievementsPanel.type, getScore.type,
        LeaderboardOption.type, getStartCursor.type,
        getHasNextPage.type, getRank.type, getHasPreviousPage.type,
        getPlayerLeaderboardEntry.type, submitStatRecord.type,
        StatRecord.type, getSubmittedStat.type, StatsDatabase.type,
        LeaderboardOptionCompanion.type, LeaderboardService.type,
        handleNotificationEvent.type, LeaderboardsApi.type,
        create.type, getCheckpointDesc.type,
        getMemberPlayerId.type, Profile.type, PlayerAccessEventType.type,
        PlayerTransferInfo.type, getMembershipStatus.type,
        getTransferFromGuest.type, sparseIntArrayEquals.type, logError.type,
        cancelExclusiveAction.type, isDisabled.type,
        getPlatform.type, getCurrentTimeInMs.type,
        getLocalLogger.type, getLoggingSource.type, getSequence.type,
        resetSequence.type, addContextType.type,
        getSchemaVersion.type, getLoggingSchema.type,
        logHandledException.type, isDebug.type,
        AppView.type, CommandValue.type, getId.type, addStringToJson.type,
        toJSONObject.type, Data.type,
        ContextType.type, AchievementDatabase_Impl.type,
        ProcFileReader.type, rewind.type,
        CpuFrequencyMetricsCollector.type, getTotalCores.type, CpuFrequencyMetricsCollectorInitializer.type,
        accept.type, ProgressCheckpointComplete.type,
        getCheckpointName.type, FirstTimeUserExperienceComplete.type,
        putMetric.type, ErrorCodesStats.type,
        LeaderboardInfo.type, GameConfigurationApi.type,
        skipLines.type, getScNProcessorsConf.type,
        StatefulSystemMetricsCollector.type,
        SystemMetricsLogger.type, component4.type,
        getClockTicksPerSecond.type
    )
  }
}
