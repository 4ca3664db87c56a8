/*
 * Holds, as one constant list, the GraphQL selection set for a flat object of seven scalar fields
 * with no arguments or nested selections. The object builds the list once, on first access, and
 * Java callers read it through the static getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.Uri

object CompositeMetrics {
    // Root selection set, exposed to Java as the static CompositeMetrics() getter
    @JvmStatic
    @get:JvmName("CompositeMetrics")
    val metrics: List<CompiledSelection>
    init {
        // Only title and the two descriptions are wrapped in notNull, so the icon URIs, createdAt
        // and lockedSortOrder may come back null.
        metrics = listOf(
            CompiledField.Builder("title", StringType.type().notNull()).build(),
            CompiledField.Builder("lockedDescription", StringType.type().notNull()).build(),
            CompiledField.Builder("lockedIconUrl", Uri.type).build(),
            CompiledField.Builder("unlockedDescription", StringType.type().notNull()).build(),
            CompiledField.Builder("unlockedIconUrl", Uri.type).build(),
            CompiledField.Builder("createdAt", DateTime.type).build(),
            CompiledField.Builder("lockedSortOrder", GraphQLInt.type).build()
        )
    }
}
