/*
 * Declares the GraphQL union type PinotSection and its eleven possible member types, gathered from
 * other types' descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class PinotSection {
  companion object {
    /**
     * Two members come from function calls rather than fields, so those calls run when this
     * companion object is initialized.
     */
    public val type: UnionType = UnionType("PinotSection",
        AchievementEntry.set(), 
        AB74220_PinotHawkinsFlexLayoutSection.type, 
        ErrorCodesGuestMode.Selections.getType(), 
        DeepLinkConfig.definition, 
        PinotEntityNameListSection.type, 
        CrashReportingExtendedApi.definition, 
        PinotGallerySection.type, 
        PlayerAccessInfo.type, 
        PinotSearchHintsSection.type, 
        PinotZeroItemsSection.type, 
        CompositeMetricsCollectorBuilder.putMetric.CompositeMetrics())
  }
}
