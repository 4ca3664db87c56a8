package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionKtWhenMappings

import adapters.JsonAdapter

object LocalNotificationScheduled : JsonAdapter<SocialActionKtWhenMappings> {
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
