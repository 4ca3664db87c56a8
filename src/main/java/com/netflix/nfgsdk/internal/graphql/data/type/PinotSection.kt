package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class PinotSection {
  companion object {
    /**
     * Built once, on first access to the companion object, from the type values passed below.
     */
    public val type: d0_2 = d0_2("PinotSection",
        AchievementEntry.type, 
        getUrl.type, 
        ErrorCodesGuestMode.type, 
        DeepLinkConfig.type, 
        component10.type, 
        CrashReportingExtendedApi.type, 
        isAttachmentEnabled.type, 
        PlayerAccessInfo.type, 
        setPreferredLanguage.type, 
        onPlayerTransfer.type, 
        CompositeMetricsCollectorBuilder.type, 
        checkNotNull.type)
  }
}
