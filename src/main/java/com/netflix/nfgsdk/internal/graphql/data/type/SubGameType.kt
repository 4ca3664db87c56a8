package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Built once when the class loads, from the bare name alone, with no list passed.
 */
class SubGameType {
    companion object {
        val objectType: n_2 = n_2.a_2("SubGame").a()
    }
}
