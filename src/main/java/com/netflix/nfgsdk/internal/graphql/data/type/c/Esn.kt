package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.EsnInput
import y5.a_2
import y5.b_2

/**
 * Serializes EsnInput for sending only. fromJson always throws.
 */
public object Esn : a_2<EsnInput> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): EsnInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EsnInput,
  ) {
    // base is written through the DeepLinkInput adapter only when Present. If it is Absent, the
    // key is omitted.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
