package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceEnd
import y5.b_2
import y5.a_2

internal object SocialGetPresenceEndAdapter : a_2<SocialGetPresenceEnd> {
  /**
   * Input-only type, so deserializing it always throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SocialGetPresenceEnd {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialGetPresenceEnd,
  ) {
    // playerId is not optional. Its key and value are written unconditionally, with no presence
    // check.
    writer.name("playerId")
    b_2.a.toJson(writer, customScalarAdapters, value.playerId)
  }
}
