package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodes
import y5.a_2
import y5.b_2

object ErrorCodesAdapter : a_2<ErrorCodes> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): ErrorCodes {
      // Reading always throws IllegalStateException, so this adapter can only write ErrorCodes.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: ErrorCodes
    ) {
      // Only a present optional field is written
      if (value.base is Optional.c_2) {
        writer.name("base")
        // value.base goes to the composed adapter still wrapped, right after its key, so each key
        // is paired with exactly one value.
        b_2.e(b_2.b(b_2.d(IdAdapter))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
