package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class Presented {
    companion object {
        /**
         * The schema name is NGPLeaderboard_Entry; no other types are listed.
         */
        val type: n_2 = n_2.a_2("NGPLeaderboard_Entry").a()
    }
}
