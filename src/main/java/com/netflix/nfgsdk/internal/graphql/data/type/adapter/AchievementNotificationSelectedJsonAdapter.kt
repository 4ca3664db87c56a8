/*
 * Writes an AchievementNotificationSelected input object as JSON, with guestPlayerId as its single
 * field, and refuses to parse one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotificationSelected

internal object AchievementNotificationSelectedJsonAdapter : Adapter<AchievementNotificationSelected> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementNotificationSelected {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have opened the
   * enclosing object, for example through an obj() wrapper. guestPlayerId goes through the
   * non-null StringAdapter, so the key is written on every call.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementNotificationSelected,
  ) {
    writer.name("guestPlayerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.guestPlayerId)
  }
}
