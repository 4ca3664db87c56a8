package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.AchievementErrorBase
import y5.a_2

public object AchievementErrorBaseAdapter : a_2<AchievementErrorBase> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): AchievementErrorBase {
    // A null from the reader fails here with a NullPointerException before fromRawValue is
    // reached.
    val __value = reader.nextString()!!
    return AchievementErrorBase.fromRawValue(__value)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementErrorBase
  ) {
    // Writes rawValue, the same string that fromJson reads back.
    writer.value(`value`.rawValue)
  }
}
