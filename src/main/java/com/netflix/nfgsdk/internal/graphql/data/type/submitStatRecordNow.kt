package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class submitStatRecordNow {
    companion object set {
        /**
         * Built once; diff returns the same FieldSelection on every call.
         */
        private val type: FieldSelection = FieldSelection.Builder("PinotTrackable").build()

        fun diff(): FieldSelection = type
    }
}
