package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ResetInput
import y5.b_2
import y5.a_2

internal object ResetAdapter : a_2<ResetInput> {
  /**
   * This is an input-only type, so this method always throws rather than parsing a response.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ResetInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetInput,
  ) {
    // The key is omitted when base is absent, so the field stays distinct from a null value.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
