/*
 * Describes the object type AB71816_PinotAudioAndSubtitlesTabSectionTreatment, declared as
 * implementing the PinotBaseSectionTreatment interface from CloudSaveWriteType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CompositeMetrics {
    companion object {
        /**
         * Because the companion is unnamed, Java reaches this getter as Companion.diff().
         */
        @get:JvmName("diff")
        val type: ObjectType = ObjectType.Builder("AB71816_PinotAudioAndSubtitlesTabSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type))
            .build()
    }
}
