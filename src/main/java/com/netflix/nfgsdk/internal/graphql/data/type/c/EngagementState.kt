package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryClImpl
import y5.a_2
import y5.b_2

/**
 * Serializes DiscoveryClImpl for sending only. fromJson always throws.
 */
public object EngagementState : a_2<DiscoveryClImpl> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): DiscoveryClImpl {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscoveryClImpl,
  ) {
    // base goes through the DeepLinkInput adapter, unlike the Id adapter that Device uses for
    // base.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
