package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotTrailersSectionTreatment {
    companion object {
        /**
         * Built once per class; CloudSaveWriteType.type is the only entry in the list.
         */
        val type: n_2 = n_2.a_2("PinotTrailersSectionTreatment")
            .b(listOf(
                CloudSaveWriteType.type
            ))
            .a()
    }
}
