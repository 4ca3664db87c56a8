package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ProfileGuid {
    companion object {
        /**
         * The schema name is NGPStat_StatValueNotFoundError; no other types are listed.
         */
        val type: n_2 = n_2.a_2("NGPStat_StatValueNotFoundError").a()
    }
}
