package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput
import y5.a_2

object DeepLinkInputAdapter : a_2<DeepLinkInput> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): DeepLinkInput =
        reader.nextString()!!.let { DeepLinkInput.fromString(it) }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: i_2,
        `value`: DeepLinkInput
    ) {
        writer.value(value.value)
    }
  }
