package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionKt
import y5.JsonAdapter

/**
 * Maps SocialActionKt to and from its raw string value.
 */
object PushCredentialsRequested : JsonAdapter<SocialActionKt> {
  // Writes the raw value of the given item, same as toJson.
  @JvmStatic
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialActionKt,
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialActionKt
      {
    // A JSON null here makes the !! throw before create is reached.
    val rawValue = reader.nextString()!!
    return SocialActionKt.Companion.create(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialActionKt,
  ) {
    // Only the raw string is written, with no wrapping object.
    writer.value(value.rawValue)
  }
}
