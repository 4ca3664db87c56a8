/*
 * Declares, as Apollo compiled selections, the four flat fields read by the video summary
 * fragment, with no nested objects or arguments. Callers reach the list through one static
 * property.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

import com.apollographql.apollo.api.CompiledSelection as Selection

/** Compiled selection set of the video summary fragment. */
object VideoSummary {

    /**
     * __typename, videoId and unifiedEntityId are marked non-null, and only title may be null.
     * __typename records which concrete type the summary came from.
     */
    private val fields: List<Selection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type().notNull())
                .build(),
            CompiledField.Builder("videoId", IntType.type.notNull())
                .build(),
            CompiledField.Builder("unifiedEntityId", IdType.type.notNull())
                .build(),
            CompiledField.Builder("title", StringType.type())
                .build(),
        )

    /**
     * Shares the list built above; the order matters because object properties initialize from top
     * to bottom.
     */
    @JvmStatic
    @get:JvmName("VideoSummary")
    val VideoSummary: List<Selection> = fields
}
