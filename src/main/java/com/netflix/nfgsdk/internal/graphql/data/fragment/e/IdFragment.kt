/*
 * Holds a one-field selection set that requests an object's id as a non-null GraphQL ID, for
 * callers that need nothing more than the object's identity.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.apollographql.apollo.api.CompiledSelection

/**
 * Compiled selections holding just the non-null ID field.
 */
public object IdFragment {
    public val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )
}
