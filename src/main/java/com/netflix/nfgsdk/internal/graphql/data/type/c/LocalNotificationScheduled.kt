package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionKtWhenMappings

object LocalNotificationScheduled : Adapter<SocialActionKtWhenMappings> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialActionKtWhenMappings {
    // The !! throws NullPointerException if nextString returns null.
    return SocialActionKtWhenMappings.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialActionKtWhenMappings
  ) {
    // Writes the rawValue string, the same form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
