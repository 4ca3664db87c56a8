package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.ExternalControllerConnected
import com.apollographql.apollo.api.Adapter

public object ExternalControllerConnectedAdapter : Adapter<ExternalControllerConnected> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalControllerConnected {
    // Expects a string token; a null from nextString throws NullPointerException at the !!.
    val json: String = reader.nextString()!!
    return ExternalControllerConnected.fromRawValue(json)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalControllerConnected,
  ) {
    // Writes rawValue, the same string form that fromJson passes to fromRawValue.
    writer.`value`(`value`.rawValue)
  }
}
