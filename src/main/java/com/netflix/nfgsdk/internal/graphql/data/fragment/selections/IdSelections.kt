/*
 * Describes, as an Apollo compiled selection, a fragment that reads a single required id field and
 * nothing else.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.apollographql.apollo.api.CompiledSelection

object IdSelections {

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build()
        )
}
