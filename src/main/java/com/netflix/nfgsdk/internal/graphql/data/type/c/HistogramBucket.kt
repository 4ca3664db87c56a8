/*
 * Writes the optional base field of size as a nested object produced by Tracked wrapped with
 * obj(), adding only the name/value pair to an object that is already open; fromJson always
 * throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.size

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object HistogramBucket : JsonAdapter<size> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      size {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: size
  ) {
    // With base Absent no key is written, and the caller's object stays empty.
    if (value.base is Optional.Present) {
      writer.name("base")
      Tracked.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
