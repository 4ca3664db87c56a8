/*
 * Maps InputKind to and from a bare JSON string, with no surrounding object or key.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind

public object InputKindAdapter : Adapter<InputKind> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputKind {
    // The !! throws NullPointerException if the reader yields null here instead of a string.
    val __input = reader.nextString()!!
    return InputKind.Companion.safeValueOf(__input)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputKind,
  ) {
    // Only the metric property is written, as a plain string value in whatever slot the caller has
    // positioned the writer.
    writer.value(value.metric)
  }
}
