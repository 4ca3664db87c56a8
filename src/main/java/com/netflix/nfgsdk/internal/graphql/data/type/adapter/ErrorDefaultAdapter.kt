package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDefault
import y5.a_2
import y5.b_2

object ErrorDefaultAdapter : a_2<ErrorDefault> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): ErrorDefault {
      // Always throws, so ErrorDefault is never parsed through this adapter.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: ErrorDefault
    ) {
      // For any other Optional case nothing is written, and the output object has no "base" key.
      if (value.base is Optional.c_2) {
        writer.name("base")
        b_2.e(b_2.b(b_2.d(IdAdapter))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
