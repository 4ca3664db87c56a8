/*
 * Converts GameTermination to and from a single JSON scalar. GameTermination.putMetric builds the
 * value from the raw string, and the diff property is written back out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination

public object GameTerminationAdapter : Adapter<GameTermination> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameTermination {
    // The !! turns a null string from the reader into a NullPointerException instead of passing
    // null to putMetric.
    val rawValue = reader.nextString()!!
    return GameTermination.putMetric(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameTermination
  ) {
    // Writes no braces or key, because the enclosing field name comes from the caller.
    writer.value(value.diff)
  }
}
