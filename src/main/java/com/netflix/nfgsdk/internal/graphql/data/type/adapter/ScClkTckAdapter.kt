package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ScClkTckInput
import y5.b_2
import y5.a_2

internal object ScClkTckAdapter : a_2<ScClkTckInput> {
  /**
   * ScClkTckInput only appears in requests, so this path always throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ScClkTckInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScClkTckInput,
  ) {
    // The key is left out when base is absent instead of being written as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
