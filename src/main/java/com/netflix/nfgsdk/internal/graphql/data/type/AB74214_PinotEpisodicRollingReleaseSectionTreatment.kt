/*
 * Declares a GraphQL object type descriptor named
 * AB74214_PinotEpisodicRollingReleaseSectionTreatment that implements one interface type, the one
 * held by CloudSaveWriteType.set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74214_PinotEpisodicRollingReleaseSectionTreatment {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("AB74214_PinotEpisodicRollingReleaseSectionTreatment")
                .interfaces(listOf(CloudSaveWriteType.set.type))
                .build()
    }
}
