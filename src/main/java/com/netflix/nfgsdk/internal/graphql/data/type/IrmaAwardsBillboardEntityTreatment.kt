/*
 * Declares the GraphQL object type with this name and the five interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAwardsBillboardEntityTreatment
{
    companion object {
        /**
         * The companion builds it once, on first access, and every reader then shares that value.
         */
        val type: ObjectType = ObjectType.Builder("IrmaAwardsBillboardEntityTreatment")
            .interfaces(listOf(PlatformPlatformImpl.type, DataAccessEvent.definition, Navigate.type, CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric))
            .build();
    }
}
