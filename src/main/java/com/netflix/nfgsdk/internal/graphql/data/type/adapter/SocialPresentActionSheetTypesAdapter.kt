package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetTypes
import y5.b_2
import y5.a_2

internal object SocialPresentActionSheetTypesAdapter : a_2<SocialPresentActionSheetTypes> {
  /**
   * SocialPresentActionSheetTypes is write-only. A call here signals it was placed where a
   * response value was expected.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SocialPresentActionSheetTypes {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPresentActionSheetTypes,
  ) {
    // An absent base produces no key, which is not the same as sending base as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(CapabilitiesBaseAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
