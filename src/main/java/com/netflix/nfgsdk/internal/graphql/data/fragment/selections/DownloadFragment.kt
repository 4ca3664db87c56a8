package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DirectDownload
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Timestamp
import y5.o_2

/**
 * All three top-level fields and the nested base64Data share the same h_2.b wrapping, unlike the
 * bare string fields in other fragments.
 */
object DownloadFragment {
    /**
     * base64Data is typed as a plain GraphQLString, so decoding its contents happens outside this
     * selection.
     */
    private val base64Fields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "base64Data",
                    h_2.b(GraphQLString.Companion.getType()),
                ).c(),
        )

    /**
     * Fields:
     * - id
     * - createTimestamp
     * - directDownload { base64Data }
     */
    @JvmStatic
    val fields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "id",
                    h_2.b(GraphQLID.Companion.getType()),
                ).c(),
            g_2
                .a_2(
                    "createTimestamp",
                    h_2.b(Timestamp.Companion.getType()),
                ).c(),
            g_2
                .a_2(
                    "directDownload",
                    h_2.b(DirectDownload.Companion.getType()),
                ).d(base64Fields)
                .c(),
        )
}
