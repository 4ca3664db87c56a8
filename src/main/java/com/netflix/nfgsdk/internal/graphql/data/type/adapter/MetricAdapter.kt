package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Metric

object MetricAdapter : Adapter<Metric> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric =
        reader.nextString()!!.let { Metric.fromString(it) }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Metric
    ) {
        writer.value(value.value)
    }
  }
