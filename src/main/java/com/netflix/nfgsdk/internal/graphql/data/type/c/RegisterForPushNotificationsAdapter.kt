/*
 * Reads and writes RegisterForPushNotifications values as plain JSON strings. Parsing goes through
 * RegisterForPushNotifications.parse, and writing emits the value property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.RegisterForPushNotifications
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object RegisterForPushNotificationsAdapter : Adapter<RegisterForPushNotifications>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterForPushNotifications {
    // The !! throws on a JSON null, so only a non-null string can reach parse.
    val rawValue = reader.nextString()!!
    return (RegisterForPushNotifications.parse(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegisterForPushNotifications,
  ) {
    // Writes a bare string, with no key, as used for each element of the canHandleActions list.
    writer.value(value.value)
  }
}
