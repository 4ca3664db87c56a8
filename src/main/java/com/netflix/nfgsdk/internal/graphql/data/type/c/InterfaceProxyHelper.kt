/*
 * Writes PushNotificationType's two required string fields into a JSON object that is already
 * open. There are no Optional checks, so both keys appear on every call; parsing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationType

object InterfaceProxyHelper : Adapter<PushNotificationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PushNotificationType {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushNotificationType
  ) {
    // Keys are written in a fixed order, achievementName then idempotentKey, each through
    // StringAdapter, which takes a non-null String.
    writer.name("achievementName")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.achievementName)
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
  }
}
