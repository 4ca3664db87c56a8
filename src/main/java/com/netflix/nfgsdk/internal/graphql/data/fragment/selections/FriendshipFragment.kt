package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidWebViewPackageInfo
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation

/**
 * Only status is requested under friendship. Both levels use the same IntAdapter wrapping, so this
 * fragment carries no data besides that one status value.
 */
object FriendshipFragment {
    private val statusFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "status",
                    ComplexOperation.Companion.getType().notNull(),
                ).c(),
        )

    /**
     * Fields:
     * - friendship { status }
     */
    @JvmStatic
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "friendship",
                    AndroidWebViewPackageInfo.Companion.getType().notNull(),
                ).d(statusFields)
                .c(),
        )
}
