package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.StringArray
import y5.a_2
import y5.b_2

object StringArrayAdapter : a_2<StringArray> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): StringArray {
      // Reading is unsupported and always throws, so any parse of StringArray fails immediately.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: StringArray
    ) {
      // When base is any other Optional case, the output object gets no base key.
      if (value.base is Optional.c_2) {
        writer.name("base")
        b_2.e(b_2.b(b_2.d(IdAdapter))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
