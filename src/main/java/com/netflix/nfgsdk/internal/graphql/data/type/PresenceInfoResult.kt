package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PresenceInfoResult {
    companion object {
        /**
         * The schema name is PromoVideo; the class name plays no part in it.
         */
        val type: n_2 = n_2.a_2("PromoVideo").a()
    }
}
