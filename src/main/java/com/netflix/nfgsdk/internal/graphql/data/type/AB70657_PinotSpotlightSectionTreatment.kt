/*
 * Builds one Apollo ObjectType named AB70657_PinotSpotlightSectionTreatment when the companion
 * initializes, with CloudSaveWriteType.set.type as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB70657_PinotSpotlightSectionTreatment {
    companion object {
        val definition: ObjectType = ObjectType.Builder("AB70657_PinotSpotlightSectionTreatment")
            .interfaces(listOf(
                    CloudSaveWriteType.set.type
                ))
            .build()
    }
}
