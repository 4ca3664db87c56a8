package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class EditProfile {
    companion object {
        /**
         * The builder gets only the type name before build is called.
         */
        val fieldSelection: FieldSelection = FieldSelection.Builder("NrtsBillboardHiddenItemEntity").build()
    }
}
