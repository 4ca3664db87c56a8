package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresenceUpdated
import y5.b_2
import y5.a_2

internal object SocialPresenceUpdatedAdapter : a_2<SocialPresenceUpdated> {
  /**
   * This type is only sent, never received, so reading it always throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SocialPresenceUpdated {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPresenceUpdated,
  ) {
    // Both fields are required and always written, setting first and then scope.
    writer.name("setting")
    b_2.a.toJson(writer, customScalarAdapters, value.setting)
    writer.name("scope")
    // The scope enum is written as its raw string value
    writer.value(value.scope.value)
  }
}
