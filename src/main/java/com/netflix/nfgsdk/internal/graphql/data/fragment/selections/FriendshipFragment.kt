package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidWebViewPackageInfo
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation
import y5.o_2

/**
 * Only status is requested under friendship. Both levels use the same h_2.b wrapping, so this
 * fragment carries no data besides that one status value.
 */
object FriendshipFragment {
    private val statusFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "status",
                    h_2.b(ComplexOperation.Companion.getType()),
                ).c(),
        )

    /**
     * Fields:
     * - friendship { status }
     */
    @JvmStatic
    val fields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "friendship",
                    h_2.b(AndroidWebViewPackageInfo.Companion.getType()),
                ).d(statusFields)
                .c(),
        )
}
