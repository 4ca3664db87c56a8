package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Built from the AB74220_-prefixed name alone, with no list passed.
 */
class HawkinsIconButtonType {
    companion object {
        val objectType: n_2 = n_2.a_2("AB74220_PinotHawkinsIconButton").a()
    }
}
