/*
 * Holds the Apollo descriptor for the object type PinotReminderHoverSoonSectionTreatment and its
 * single interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotReminderHoverSoonSectionTreatment {
    companion object {
        /**
         * The interface comes from a nested holder and is read when this companion is first
         * accessed.
         */
        val profile = ObjectType
            .Builder("PinotReminderHoverSoonSectionTreatment")
            .interfaces(
                listOf(
                    CloudSaveWriteType.set.type
                )
            ).build()
    }
}
