package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DataAccessEventArgs

object DataAccessEventArgsAdapter : Adapter<DataAccessEventArgs> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DataAccessEventArgs) {
    // The enum goes out as its raw string, never as its Kotlin constant name.
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataAccessEventArgs {
    // A JSON null makes !! throw NullPointerException before safeValueOf is ever called.
    val rawValue = reader.nextString()!!
    return DataAccessEventArgs.safeValueOf(rawValue)
  }
}
