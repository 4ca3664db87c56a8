/*
 * Builds the small section object type and declares that it implements the single interface taken
 * from CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EclipseSmallSectionTreatmentType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("PinotEclipseSmallSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type)).build()
    }
}
