package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ProfileIdentity {
    companion object {
        /**
         * The schema name is NGPStat_StatValueSuccess; computed once when the companion loads.
         */
        val type: n_2 = n_2.a_2("NGPStat_StatValueSuccess").a()
    }
}
