package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.ControllerCharacteristic
import adapters.JsonAdapter

public object ControllerCharacteristicAdapter : JsonAdapter<ControllerCharacteristic> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ControllerCharacteristic {
    // Expects a string token; a null from nextString throws NullPointerException at the !!.
    val json: String = reader.nextString()!!
    return ControllerCharacteristic.fromRawValue(json)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ControllerCharacteristic,
  ) {
    // Writes rawValue, the same string form that fromJson passes to fromRawValue.
    writer.`value`(`value`.rawValue)
  }
}
