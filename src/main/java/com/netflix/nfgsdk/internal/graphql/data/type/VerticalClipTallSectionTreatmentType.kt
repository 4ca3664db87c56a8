/*
 * Builds the tall vertical-clip section object type with the same single interface that the small
 * eclipse section type declares.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VerticalClipTallSectionTreatmentType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipTallSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type)).build()
    }
}
