package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.WithError
import y5.a_2
import y5.b_2

object WithErrorAdapter : a_2<WithError> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): WithError {
      // Always throws, so WithError is only ever serialized by this adapter.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: WithError
    ) {
      // If base is not Optional.c_2, this writes nothing, not even the key.
      if (value.base is Optional.c_2) {
        writer.name("base")
        b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
