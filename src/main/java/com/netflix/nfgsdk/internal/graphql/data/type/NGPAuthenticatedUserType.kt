package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * Built once when the class loads, from the name and a single-value list.
 */
class NGPAuthenticatedUserType {
    companion object {
        val objectType: n_2 = n_2.a_2("NGPAuthenticatedUser")
            .b(listOf(Navigate.putMetric.putMetric()))
            .a()
    }
}
