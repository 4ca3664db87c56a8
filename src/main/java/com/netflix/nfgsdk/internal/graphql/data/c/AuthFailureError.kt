package com.netflix.nfgsdk.internal.graphql.data.c

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.getClockTicksPerSecond
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.logError
import adapter.Adapters

object AuthFailureError {
    @JvmStatic
    fun putMetric(writer: JsonWriter, value: getClockTicksPerSecond, adapters: CustomScalarAdapters) {
        // Writes the key "input", then the nested object from value.set(); the caller opens and
        // closes the surrounding object.
        writer.name("input")
        // Nested input object, written through an object adapter with its default settings
        Adapters.objectAdapter(logError).toJson(writer, adapters, value.set())
    }
}
