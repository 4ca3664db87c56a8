package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotTripleWideBoxshotEntityTreatment {
    companion object {
        /**
         * Built once per class from the name and two other classes' type values.
         */
        val type: n_2 = n_2.a_2("PinotTripleWideBoxshotEntityTreatment")
            .b(listOf(
                CloudSaveRequestStatus.type,
                SharingApi.type
            ))
            .a()
    }
}
