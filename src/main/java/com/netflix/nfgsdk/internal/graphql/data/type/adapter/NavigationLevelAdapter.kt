package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel
import com.apollographql.apollo.api.Adapter

internal object NavigationLevelAdapter : Adapter<NavigationLevel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationLevel {
    // A JSON null fails at the non-null assertion with a NullPointerException. Only a string ever
    // reaches fromValue.
    val __input = reader.nextString()!!
    return NavigationLevel.Companion.fromRawValue(__input)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationLevel,
  ) {
    writer.value(value.rawValue)
  }
}
