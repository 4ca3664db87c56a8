package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import y5.b_2
import y5.a_2

internal object AuthTypeAdapter : a_2<AuthType> {
  /**
   * AuthType is only serialized outward. Any attempt to deserialize it throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AuthType {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthType,
  ) {
    // When base is absent nothing is emitted here, not even the key name.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(CapabilitiesBaseAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
