package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import y5.o_2

/**
 * Selections that read only a non-null id.
 */
object IdSelections {

  val root: List<o_2> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build()
        )
}
