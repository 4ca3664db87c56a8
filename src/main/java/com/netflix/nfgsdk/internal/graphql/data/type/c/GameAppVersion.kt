/*
 * Writes ClLogger's optional base field as a nested JSON object through AddEnumArrayToJsonAdapter,
 * adding bare name/value pairs to an object the caller opened; fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ClLogger

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

object GameAppVersion : JsonAdapter<ClLogger> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClLogger {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClLogger
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // The nullable() layer sits between obj() and present(), so Present(null) writes "base":
      // null instead of passing null to the object adapter; Absent leaves the key out.
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
