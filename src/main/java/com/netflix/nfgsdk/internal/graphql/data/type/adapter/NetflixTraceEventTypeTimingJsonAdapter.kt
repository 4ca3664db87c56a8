/*
 * Converts NetflixTraceEventTypeTiming to and from a bare JSON string through its value property,
 * and supports reading as well as writing. read and write do the same work as fromJson and toJson,
 * so direct callers get identical results either way.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming

internal object NetflixTraceEventTypeTimingJsonAdapter : Adapter<NetflixTraceEventTypeTiming> {
  /**
   * The string goes to fromValue. A JSON null makes the !! throw NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetflixTraceEventTypeTiming =
      NetflixTraceEventTypeTiming.fromValue(reader.nextString()!!)

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetflixTraceEventTypeTiming =
      NetflixTraceEventTypeTiming.fromValue(reader.nextString()!!)

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: NetflixTraceEventTypeTiming) {
    writer.value(value.value)
  }

  /**
   * Only a scalar is written, so the caller must already have written the field name or be inside
   * an array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: NetflixTraceEventTypeTiming) {
    writer.value(value.value)
  }
}
