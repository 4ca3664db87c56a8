package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class Ab67034_PinotVerticalClipTileEntityTreatment {
    companion object {
        /**
         * This is built on first access to the companion. It reads the three definition fields
         * listed, in that order.
         */
        val definition: n_2 = n_2.`a_2`("ab67034_PinotVerticalClipTileEntityTreatment")
            .b(listOf(
                    CloudSaveRequestStatus.definition,
                    GamePlayerList.definition,
                    SharingApi.definition
                ))
            .a()
    }
}
