package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/**
 * The smallest fragment: only id, with the same IntAdapter wrapping as id in BannerFragment and
 * DownloadFragment.
 */
object IdFragment {
    /**
     * Fields:
     * - id
     */
    @JvmStatic
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "id",
                    GraphQLID.Companion.getType().notNull(),
                ).c(),
        )
}
