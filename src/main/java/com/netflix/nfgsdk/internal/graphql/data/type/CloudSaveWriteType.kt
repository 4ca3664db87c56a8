package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class CloudSaveWriteType {
    /**
     * Descriptor for PinotBaseSectionTreatment, which CloudSaveReadType and CompositeMetrics list
     * as their interface.
     */
    companion object set {
        @get:JvmName("putMetric")
        val type: FieldSelection = FieldSelection.Builder("PinotBaseSectionTreatment").build()
    }
}
