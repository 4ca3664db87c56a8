package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class AppStateType {
    companion object {
        /**
         * This interface selection itself extends the BaseActionSupertype selection.
         */
        val fieldSelection: FieldSelection = FieldSelection.Builder("PinotBaseAction").interfaces(listOf(BaseActionSupertype.fieldSelection)).build()
    }
}
