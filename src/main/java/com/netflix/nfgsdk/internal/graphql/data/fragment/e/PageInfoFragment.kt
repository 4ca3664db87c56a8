package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object PageInfoFragment {
    /**
     * The two paging flags are wrapped in h_2.b, but startCursor and endCursor are not. With no
     * nested lists, the order here only sets the order of entries.
     */
    @JvmStatic
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "hasNextPage",
            GraphQLBoolean.Companion.type.notNull()
        ).build(),
        CompiledField.Builder(
            "hasPreviousPage",
            GraphQLBoolean.Companion.type.notNull()
        ).build(),
        CompiledField.Builder(
            "startCursor",
            GraphQLString.Companion.type
        ).build(),
        CompiledField.Builder(
            "endCursor",
            GraphQLString.Companion.type
        ).build()
    )
}
