package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.Utilities
import y5.a_2
import y5.b_2

object UtilitiesAdapter : a_2<Utilities> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): Utilities {
      // Reading always throws, so Utilities is write-only through this adapter.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: Utilities
    ) {
      // The key written matches the property name. Any other Optional case omits it entirely.
      if (value.capabilitiesByChildSection is Optional.c_2) {
        writer.name("capabilitiesByChildSection")
        b_2.e(b_2.b(b_2.d(Platform))).toJson(writer, customScalarAdapters,
            value.capabilitiesByChildSection)
      }
    }
  }
