/*
 * Declares, as Apollo compiled selections, the single subGame object field of the sub game
 * fragment and the two nullable strings read inside it. Kotlin and Java callers reach it through
 * one static property.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.SubGameType

import com.apollographql.apollo.api.CompiledSelection as Selection

/** Compiled selection set of the sub game fragment. */
object SubGame {

    /**
     * subGame has no notNull wrapper, so it may be null, and its nested strings are read only from
     * a present subGame object.
     */
    private val fields: List<Selection> =
        listOf(
            CompiledField.Builder("subGame", SubGameType.Companion.type())
                .selections(
                    listOf(
                        CompiledField.Builder("universalLinkUri", StringType.type())
                            .build(),
                        CompiledField.Builder("displaySubtitle", StringType.type())
                            .build(),
                    ),
                )
                .build(),
        )

    /**
     * Declared after fields, so the list is already built when this property is initialized.
     */
    @JvmStatic
    @get:JvmName("SubGame")
    val SubGame: List<Selection> = fields
}
