/*
 * Describes the object type IrmaHorizontalArtworkWithPlaybackEntityTreatment and the four
 * interfaces it implements, one of which is PinotBaseEntityTreatment from CloudSaveRequestStatus.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CommandValue {
    companion object diff {
        /**
         * Each entry in the list is read from another class's companion when this companion
         * initializes, so those classes load first.
         */
        @get:JvmName("getMetric")
        val type: ObjectType = ObjectType.Builder("IrmaHorizontalArtworkWithPlaybackEntityTreatment")
            .interfaces(
                listOf(
                    PlatformPlatformImpl.type,
                    DataAccessEvent.definition,
                    Navigate.type,
                    CloudSaveRequestStatus.CompositeMetrics.type,
                ),
            )
            .build()
    }
}
