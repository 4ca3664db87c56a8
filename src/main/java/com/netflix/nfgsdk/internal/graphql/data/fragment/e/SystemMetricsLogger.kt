/*
 * Holds a two-field selection set that reads an object's type name and an optional string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledSelection as Selection

object SystemMetricsLogger {
    /**
     * No type condition wraps value, so it is read on whatever object this list is applied to, and
     * it may be null.
     */
    public val metrics: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type).build()
    )
}
