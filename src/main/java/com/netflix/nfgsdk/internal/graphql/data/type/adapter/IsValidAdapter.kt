package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.IsValid
import y5.a_2
import y5.b_2

object IsValidAdapter : a_2<IsValid> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): IsValid {
      // Always throws IllegalStateException, so IsValid cannot be read through this adapter.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: IsValid
    ) {
      if (value.base is Optional.c_2) {
        writer.name("base")
        // The wrapped base is written immediately after its key, keeping the name and value
        // adjacent.
        b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
