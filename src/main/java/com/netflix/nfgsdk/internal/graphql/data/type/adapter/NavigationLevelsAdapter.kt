package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevelsInput
import y5.b_2
import y5.a_2

internal object NavigationLevelsAdapter : a_2<NavigationLevelsInput> {
  /**
   * NavigationLevelsInput only goes into requests. Parsing it from a response is always an error.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NavigationLevelsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationLevelsInput,
  ) {
    // The name must be written directly before its value. Both are skipped together when base is
    // absent.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
