package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.SerializerArray
import y5.a_2
import y5.b_2

object SerializerArrayAdapter : a_2<SerializerArray> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): SerializerArray {
      // Always throws IllegalStateException, so only toJson is usable for SerializerArray.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: SerializerArray
    ) {
      if (value.base is Optional.c_2) {
        // The key must be written before the value below, or that value would have no key.
        writer.name("base")
        b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
