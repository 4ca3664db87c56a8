package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import y5.o_2

/**
 * The smallest fragment: only id, with the same h_2.b wrapping as id in BannerFragment and
 * DownloadFragment.
 */
object IdFragment {
    /**
     * Fields:
     * - id
     */
    @JvmStatic
    val fields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "id",
                    h_2.b(GraphQLID.Companion.getType()),
                ).c(),
        )
}
