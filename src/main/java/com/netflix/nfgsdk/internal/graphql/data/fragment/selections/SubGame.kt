package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.SubGameType

import selection.Selection

/** Compiled selection set of the sub game fragment. */
object SubGame {

    /**
     * Only subGame is requested, with its link and subtitle. No field takes arguments, so this
     * fragment needs no operation variables.
     */
    private val fields: List<Selection> =
        listOf(
            g_2.a_2("subGame", SubGameType.Companion.type())
                .d(
                    listOf(
                        g_2.a_2("universalLinkUri", StringType.Companion.type())
                            .c(),
                        g_2.a_2("displaySubtitle", StringType.Companion.type())
                            .c(),
                    ),
                )
                .c(),
        )

    @JvmStatic
    @get:JvmName("SubGame")
    val SubGame: List<Selection> = fields
}
