package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class CloudSaveRequestStatus {
    /**
     * Descriptor for PinotBaseEntityTreatment, which Command and CommandValue list as an
     * interface.
     */
    companion object CompositeMetrics {
        @get:JvmName("getMetric")
        val type: FieldSelection = FieldSelection.Builder("PinotBaseEntityTreatment").build()
    }
}
