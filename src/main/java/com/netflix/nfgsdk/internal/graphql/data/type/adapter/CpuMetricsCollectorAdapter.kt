/*
 * Writes a CpuMetricsCollector as request JSON with up to two optional nested-object fields, in a
 * fixed order. Each field is first checked for Optional.Present, then has its key written, then
 * its value. Parsing is unsupported, so fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsCollector
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object CpuMetricsCollectorAdapter : Adapter<CpuMetricsCollector> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollector {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CpuMetricsCollector,
  ) {
    // present() unwraps the Optional and cannot handle Absent, which is why each field is checked
    // before its key is written. A key with no following value would leave the writer in a broken
    // state.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // With base Absent and capabilitiesByButton Present(null), the only output is
    // "capabilitiesByButton": null, because nullable() turns the null into JSON null.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
