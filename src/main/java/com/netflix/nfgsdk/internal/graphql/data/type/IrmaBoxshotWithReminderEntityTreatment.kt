/*
 * Declares the GraphQL object type with this name and the four interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaBoxshotWithReminderEntityTreatment
{
    companion object {
        /**
         * The companion builds it once, on first access, and every reader shares it.
         */
        val type: ObjectType = ObjectType.Builder("IrmaBoxshotWithReminderEntityTreatment")
            .interfaces(listOf(PlatformPlatformImpl.type, DataAccessEvent.definition, Navigate.type, CloudSaveRequestStatus.CompositeMetrics.type))
            .build();
    }
}
