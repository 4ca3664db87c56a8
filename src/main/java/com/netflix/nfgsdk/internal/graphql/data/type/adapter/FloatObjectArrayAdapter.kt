package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.FloatObjectArray
import y5.a_2
import y5.b_2

object FloatObjectArrayAdapter : a_2<FloatObjectArray> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): FloatObjectArray {
      // Deserialization always throws, so FloatObjectArray can be written but not read here.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: FloatObjectArray
    ) {
      // Otherwise neither key nor value is written, so the object carries no base entry at all.
      if (value.base is Optional.c_2) {
        writer.name("base")
        b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
