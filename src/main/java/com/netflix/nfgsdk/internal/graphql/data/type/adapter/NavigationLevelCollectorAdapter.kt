package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevelCollectorInput
import y5.b_2
import y5.a_2

internal object NavigationLevelCollectorAdapter : a_2<NavigationLevelCollectorInput> {
  /**
   * Values of this type are only ever written into requests. Reading one back from response JSON
   * is rejected.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NavigationLevelCollectorInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationLevelCollectorInput,
  ) {
    // An absent field writes no key at all, which GraphQL input treats differently from an
    // explicit null.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Tracked, false, 1, null))).toJson(writer, customScalarAdapters, value.base)
    }
    // This check is separate from the base check, so either key can appear without the other.
    if (value.canHandleInfiniteScroll is Optional.Present) {
      writer.name("canHandleInfiniteScroll")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters,
          value.canHandleInfiniteScroll)
    }
  }
}
