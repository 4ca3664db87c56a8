/*
 * Writes a SystemMetricsCollector into a request object as at most one nested-object field, and
 * throws if asked to parse one. toJson supplies only the name/value pairs, and the surrounding
 * braces come from the caller's obj() wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsCollector
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object SystemMetricsCollectorAdapter : Adapter<SystemMetricsCollector> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetricsCollector {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SystemMetricsCollector,
  ) {
    // Absent is skipped before writer.name, since present() can only unwrap a Present value.
    if (value.base is Optional.Present) {
      writer.name("base")
      // Without nullable(), this entry is either a nested object built by
      // PinotCapabilitiesSectionTreatmentBaseInputAdapter or missing, never null.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
