package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.Metric
import y5.a_2

object MetricAdapter : a_2<Metric> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): Metric =
        reader.nextString()!!.let { Metric.fromString(it) }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: i_2,
        `value`: Metric
    ) {
        writer.value(value.value)
    }
  }
