/*
 * Serializes the acknowledge-notification input into a request's variables. Its reader exists only
 * to meet the Adapter contract, and that reader throws.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.BridgeMessageReceived

/**
 * Writes NGPSocial_AcknowledgeNotificationInput (BridgeMessageReceived): the player always, readAt
 * only when Present.
 */
public object AcknowledgeNotificationInputAdapter : Adapter<BridgeMessageReceived> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BridgeMessageReceived {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BridgeMessageReceived,
  ) {
    // playerId is a plain required String, so it is written every time, and always before readAt.
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.playerId)
    // An Absent readAt leaves the key out. A Present readAt goes out as-is through
    // NullableAnyAdapter, and a null inside it becomes a JSON null.
    if (`value`.readAt is Optional.Present) {
      writer.name("readAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, `value`.readAt)
    }
  }
}
