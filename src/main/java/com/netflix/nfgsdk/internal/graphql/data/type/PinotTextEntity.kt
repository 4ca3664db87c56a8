package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotTextEntity {
    companion object {
        /**
         * Unlike the sibling classes, no list is passed here; only the name goes in.
         */
        val type: n_2 = n_2.a_2("PinotTextEntity")
            .a()
    }
}
