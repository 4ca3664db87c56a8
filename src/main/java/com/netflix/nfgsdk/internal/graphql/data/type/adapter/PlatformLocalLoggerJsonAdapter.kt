/*
 * Writes a PlatformLocalLogger input object as JSON and rejects parsing with
 * IllegalStateException. Its only field, base, is written as an object by
 * AddEnumArrayToJsonAdapter when the Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformLocalLogger
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object PlatformLocalLoggerJsonAdapter : Adapter<PlatformLocalLogger> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformLocalLogger {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlatformLocalLogger) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // This chain has no nullable(), so a Present base is handed to the object adapter directly
      // and should hold a non-null value.
      AddEnumArrayToJsonAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
