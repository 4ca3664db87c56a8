/*
 * Maps OsVersion to a plain JSON string and back, so it works in both directions, unlike the input
 * adapters beside it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * OsVersion is written as value.rawValue and read back through fromRawValue.
 */
public object DiscreteAction : Adapter<OsVersion> {
  /**
   * nextString()!! throws NullPointerException on a JSON null. Turning the string into an
   * OsVersion is left to OsVersion.fromRawValue.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): OsVersion =
      OsVersion.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OsVersion,
  ) {
    writer.value(value.rawValue)
  }
}
