package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class LocationCompanion {

    companion object {

        /**
         * Built with just a name string; no other property is set.
         */
        val fieldSelection = FieldSelection.Builder(
            "PinotPageTrackingInfo",
        )
        .build()
    }
}
