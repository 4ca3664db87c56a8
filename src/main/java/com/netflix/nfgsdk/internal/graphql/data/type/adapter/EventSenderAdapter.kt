/*
 * Converts the EventSender enum to and from its JSON string. LoggerStateInputAdapter also uses
 * this adapter, through nullable(), for its theme field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.EventSender

object EventSenderAdapter : Adapter<EventSender> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventSender) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSender {
    // A JSON null makes !! throw NullPointerException before the string reaches
    // EventSender.fromRawValue.
    val rawValue = reader.nextString()!!
    return EventSender.fromRawValue(rawValue)
  }
}
