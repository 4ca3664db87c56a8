/*
 * Selects only a non-null id field typed by GraphQLID.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.apollographql.apollo.api.CompiledSelection as o_2

/**
 * With one field and no nesting, it needs no private helper lists and no __typename check.
 */
object IdFragment {
    /**
     * Fields:
     * - id
     */
    @JvmStatic
    val fields: List<o_2> =
        listOf(
            CompiledField
                .Builder(
                    "id",
                    GraphQLID.type.notNull(),
                ).build(),
        )
}
