/*
 * Selects a non-null friendship object and, inside it, its non-null status.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidWebViewPackageInfo
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation

/**
 * Both levels are marked notNull, so a response lacking friendship or its status does not fit this
 * selection set.
 */
object FriendshipFragment {
    /**
     * Kept above fields so it is initialized before fields reads it.
     */
    private val statusFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "status",
                    ComplexOperation.type.notNull(),
                ).build(),
        )

    /**
     * Fields:
     * - friendship { status }
     */
    @JvmStatic
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "friendship",
                    AndroidWebViewPackageInfo.packageInfo().notNull(),
                ).selections(statusFields)
                .build(),
        )
}
