package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class AuthFailureError {
    companion object {
        /**
         * A selection with no parent interfaces, unlike the selection in AppStateType.
         */
        val fieldSelection: FieldSelection = FieldSelection.Builder("AlertDialogAction").build()
    }
}
