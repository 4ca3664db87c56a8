package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object SystemMetricsLogger {
    /**
     * __typename is always requested and non-null so the response can be matched to a type; value
     * is nullable.
     */
    public val metrics: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledField.Builder("value", StringType.type()).build()
    )
}
