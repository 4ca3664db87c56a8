/*
 * Serializes a PresenceStatus input by emitting its optional base field as a nested JSON object
 * through ParentalGateLocationAdapter, and rejects parsing with an exception.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.PresenceStatus
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.ParentalGateLocationAdapter

public object PresenceStatusInputAdapter : JsonAdapter<PresenceStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceStatus {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PresenceStatus,
  ) {
    // Absent leaves base out of the request. A Present value must be non-null because the chain
    // has no nullable() step, and obj() supplies the nested braces.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
