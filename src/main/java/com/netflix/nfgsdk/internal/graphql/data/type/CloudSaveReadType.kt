/*
 * Describes the object type PinotBillboardSectionTreatment, declared as implementing the
 * PinotBaseSectionTreatment interface held in CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class CloudSaveReadType {
    companion object putMetric {
        /**
         * Java callers reach this getter as putMetric().
         */
        @get:JvmName("putMetric")
        val type: ObjectType = ObjectType.Builder("PinotBillboardSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type))
            .build()
    }
}
