package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialApi
import y5.a_2

/**
 * SocialApi is written as value.value and read back through safeValueOf.
 */
public object DiscreteAction : a_2<SocialApi> {
  /**
   * A null string from the reader throws NullPointerException.
   */
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): SocialApi =
      SocialApi.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialApi,
  ) {
    writer.value(value.value)
  }
}
