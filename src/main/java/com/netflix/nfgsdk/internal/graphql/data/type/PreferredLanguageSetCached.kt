package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PreferredLanguageSetCached {
    companion object {
        /**
         * Computed once when the companion first loads, under the schema name NGPPlayerGateConfig.
         */
        val type: n_2 = n_2.a_2("NGPPlayerGateConfig").a()
    }
}
