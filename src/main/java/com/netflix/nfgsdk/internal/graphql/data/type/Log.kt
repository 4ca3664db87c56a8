package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class Log {

    companion object {

        /**
         * Like the fieldSelection values passed to interfaces lists, this sets only a name.
         */
        val fieldSelection = FieldSelection.Builder(
            "NGPSocial_NotificationAwareNode",
        )
        .build()
    }
}
