package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotTitleSuggestionEntityTreatment {
    companion object {
        /**
         * Built once per class; CloudSaveRequestStatus.type is the only entry in the list.
         */
        val type: n_2 = n_2.a_2("PinotTitleSuggestionEntityTreatment")
            .b(listOf(
                CloudSaveRequestStatus.type
            ))
            .a()
    }
}
