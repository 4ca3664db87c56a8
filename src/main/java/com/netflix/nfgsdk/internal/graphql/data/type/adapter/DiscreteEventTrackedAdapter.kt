package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventTracked
import y5.a_2

object DiscreteEventTrackedAdapter : a_2<DiscreteEventTracked> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): DiscreteEventTracked =
        reader.nextString()!!.let { DiscreteEventTracked.fromString(it) }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: i_2,
        `value`: DiscreteEventTracked
    ) {
        writer.value(value.value)
    }
  }
