/*
 * Writes the mutation's prefetch flag into the given JSON writer as a single named Boolean field.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation as valueOf
import com.apollographql.apollo.api.BooleanAdapter

object AppStartType {
    @JvmStatic
    fun diff(writer: JsonWriter, metric: valueOf, adapters: CustomScalarAdapters) {
        writer.name("prefetch")
        // BooleanAdapter writes the flag as a JSON true or false literal.
        BooleanAdapter.toJson(writer, adapters, metric.prefetch)
    }
}
