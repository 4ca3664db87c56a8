/*
 * Writes a CpuMetricsCollector as a single "input" key, whose object body comes from
 * SocialPlayerRowPresentedInputAdapter; the obj() wrapper writes the braces around it.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SocialPlayerRowPresentedInputAdapter

object RequestResourceLocationType {
    fun write(writer: JsonWriter, value: CpuMetricsCollector, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        SocialPlayerRowPresentedInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
