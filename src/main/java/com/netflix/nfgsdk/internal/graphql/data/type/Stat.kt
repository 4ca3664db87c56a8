package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class Stat {
    companion object {
        /**
         * Built once with no fields added; the builder name differs from the class name.
         */
        private val pinotUnifiedEntityAction: FieldSelection = FieldSelection
            .Builder("PinotUnifiedEntityAction")
            .build()

        val type: FieldSelection
            get() = pinotUnifiedEntityAction
    }
}
