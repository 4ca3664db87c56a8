/*
 * Declares the GraphQL object type with this name and the two interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingSubjectLineSectionTreatment
{
    companion object {
        /**
         * The companion builds it once and every reader shares it.
         */
        val type: ObjectType = ObjectType.Builder("PinotMessagingSubjectLineSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type, FirstTimeUserExperienceStart.set.metric))
            .build();
    }
}
