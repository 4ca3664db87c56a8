package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.SocialGetPresenceStart
import y5.a_2

public object SocialGetPresenceStartAdapter : a_2<SocialGetPresenceStart> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): SocialGetPresenceStart {
    // A null string throws a NullPointerException here instead of reaching fromRawValue.
    val __value = reader.nextString()!!
    return SocialGetPresenceStart.fromRawValue(__value)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialGetPresenceStart
  ) {
    writer.value(`value`.rawValue)
  }

  // Typed counterpart of fromJson.
  public fun readValue(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      SocialGetPresenceStart {
    // Same steps as fromJson, so both read paths treat a null alike.
    val __value = reader.nextString()!!
    return SocialGetPresenceStart.fromRawValue(__value)
  }

  // Typed counterpart of toJson.
  public fun writeValue(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialGetPresenceStart
  ) {
    // Same output as toJson; if either one changes, the other must change with it.
    writer.value(`value`.rawValue)
  }
}
