package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ControllerNbr

internal object ControllerNbrAdapter : Adapter<ControllerNbr> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ControllerNbr {
    // A JSON null fails at the non-null assertion with a NullPointerException. Only a string ever
    // reaches fromValue.
    val __input = reader.nextString()!!
    return ControllerNbr.Companion.fromValue(__input)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ControllerNbr,
  ) {
    writer.value(value.value)
  }
}
