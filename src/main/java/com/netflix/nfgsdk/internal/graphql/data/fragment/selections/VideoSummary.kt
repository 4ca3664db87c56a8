package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

import selection.Selection

/** Compiled selection set of the video summary fragment. */
object VideoSummary {

    /**
     * __typename is selected alongside the ids and title so the concrete type of the summarised
     * entity is known when reading the response. No field takes arguments, so no variables are
     * required.
     */
    private val fields: List<Selection> =
        listOf(
            g_2.a_2("__typename", h_2.b(StringType.Companion.type()))
                .c(),
            g_2.a_2("videoId", h_2.b(IntType.Companion.type()))
                .c(),
            g_2.a_2("unifiedEntityId", h_2.b(IdType.Companion.type()))
                .c(),
            g_2.a_2("title", StringType.Companion.type())
                .c(),
        )

    @JvmStatic
    @get:JvmName("VideoSummary")
    val VideoSummary: List<Selection> = fields
}
