package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.o_2

object PageInfoFragment {
    /**
     * The two paging flags are wrapped in h_2.b, but startCursor and endCursor are not. With no
     * nested lists, the order here only sets the order of entries.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.a_2(
            "hasNextPage",
            h_2.b(
                GraphQLBoolean.Companion.type
            )
        ).c(),
        g_2.a_2(
            "hasPreviousPage",
            h_2.b(
                GraphQLBoolean.Companion.type
            )
        ).c(),
        g_2.a_2(
            "startCursor",
            GraphQLString.Companion.type
        ).c(),
        g_2.a_2(
            "endCursor",
            GraphQLString.Companion.type
        ).c()
    )
}
