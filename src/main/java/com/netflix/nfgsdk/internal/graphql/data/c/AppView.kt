/*
 * Writes one named "handle" field, taking the value from the error's metric property and encoding
 * it with the handle adapter from Adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NoConnectionError
import adapter.Adapters

object AppView {
    @JvmStatic
    fun CompositeMetrics(writer: JsonWriter, error: NoConnectionError, adapters: CustomScalarAdapters) {
        writer.name("handle")
        Adapters.handleAdapter.toJson(writer, adapters, error.metric)
    }
}
