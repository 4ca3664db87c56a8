package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import y5.o_2

object EntityIdFragment {
    /**
     * There are two fields, id and createTimestamp, and both are wrapped in h_2.b. With no nested
     * lists, there is no declaration order to keep.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.a_2(
            "id",
            h_2.b(
                GraphQLID.Companion.type
            )
        ).c(),
        g_2.a_2(
            "createTimestamp",
            h_2.b(
                DateTime.Companion.type
            )
        ).c()
    )
}
