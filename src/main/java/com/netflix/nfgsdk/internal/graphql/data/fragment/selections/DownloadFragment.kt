/*
 * Selects a download record's non-null id and createTimestamp, plus a non-null directDownload
 * object whose only field is the non-null base64Data string.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DirectDownload
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Every field here is marked non-null at both levels, so a response that lacks any of them does
 * not fit this selection set.
 */
object DownloadFragment {
    /**
     * Must stay above fields because Kotlin initializes object properties in source order and
     * fields reads this list.
     */
    private val base64Fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "base64Data",
                    StringType.type().notNull(),
                ).build(),
        )

    /**
     * Fields:
     * - id
     * - createTimestamp
     * - directDownload { base64Data }
     */
    @JvmStatic
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "id",
                    GraphQLID.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "createTimestamp",
                    DateTime.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "directDownload",
                    DirectDownload.getObjectType().notNull(),
                ).selections(base64Fields)
                .build(),
        )
}
