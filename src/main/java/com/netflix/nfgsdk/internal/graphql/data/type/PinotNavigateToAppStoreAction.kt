package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotNavigateToAppStoreAction {
    companion object {
        /**
         * This is built on first companion access and reads AppStateType and PinotAction
         * definitions.
         */
        val definition: n_2 = n_2.`a_2`("PinotNavigateToAppStoreAction")
            .b(listOf(
                    AppStateType.definition,
                    PinotAction.definition
                ))
            .a()
    }
}
