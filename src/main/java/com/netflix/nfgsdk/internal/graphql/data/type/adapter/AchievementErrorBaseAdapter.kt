/*
 * Converts the AchievementErrorBase enum to and from a JSON string. Reading takes one string token
 * and maps it through safeValueOf, and writing emits rawValue().
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.AchievementErrorBase

public object AchievementErrorBaseAdapter : Adapter<AchievementErrorBase> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): AchievementErrorBase {
    // The !! throws NullPointerException if the reader yields null for this token instead of a
    // string.
    val __value = reader.nextString()!!
    return AchievementErrorBase.safeValueOf(__value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementErrorBase
  ) {
    writer.value(`value`.rawValue())
  }
}
