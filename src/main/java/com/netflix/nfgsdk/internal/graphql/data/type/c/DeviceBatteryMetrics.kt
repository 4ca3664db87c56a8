/*
 * Writes a PlatformErrorReporter as fields of an already-open JSON object for sending. Reading one
 * back throws IllegalStateException in every case. Only base can be written, and only when it is
 * Optional.Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformErrorReporter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

public object DeviceBatteryMetrics : Adapter<PlatformErrorReporter> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PlatformErrorReporter {
    // Any attempt to parse this input type from a response ends here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlatformErrorReporter,
  ) {
    if (value.base is Optional.Present) {
      // An Absent base leaves the key out entirely, so a value with base Absent adds no fields at
      // all.
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
