/*
 * Reads and writes EntityKind as a plain JSON string. readValue mirrors fromJson and writeValue
 * mirrors toJson, so either pair produces and consumes the same JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.EntityKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DiscreteEvent : Adapter<EntityKind> {
  /**
   * A JSON null makes nextString() return null, and !! throws NullPointerException before
   * safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EntityKind =
      EntityKind.safeValueOf(reader.nextString()!!)

  public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntityKind = EntityKind.safeValueOf(reader.nextString()!!)

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntityKind,
  ) {
    // The written text is value.value, the same property toJson uses, so reading it back passes
    // that string to safeValueOf.
    writer.value(value.value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntityKind,
  ) {
    writer.value(value.value)
  }
}
