/*
 * Declares the GraphQL object type with this name and the three interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayPreviewTileEntityTreatment
{
    companion object {
        /**
         * The companion builds it once and every reader shares it.
         */
        val type: ObjectType = ObjectType.Builder("PinotPostPlayPreviewTileEntityTreatment")
            .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric, SharingApi.diff.diff))
            .build();
    }
}
