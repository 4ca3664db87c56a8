package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.o_2

object KeyUrlFragment {
    /**
     * key and url are both plain GraphQLString fields without h_2.b. UnifiedEntityFragment reuses
     * this list for its Image type.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.a_2(
            "key",
            GraphQLString.Companion.type
        ).c(),
        g_2.a_2(
            "url",
            GraphQLString.Companion.type
        ).c()
    )
}
