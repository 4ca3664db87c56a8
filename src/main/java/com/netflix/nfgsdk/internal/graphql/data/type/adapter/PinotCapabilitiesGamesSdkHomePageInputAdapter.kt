/*
 * Serializes a PinotCapabilitiesGamesSdkHomePageInput by writing its base field, when present, as
 * a nested object. That object is produced by PinotCapabilitiesPageBaseInputAdapter, which in turn
 * writes capabilitiesBySection and maxTotalSections. The call chain runs from this adapter to
 * obj(), which brackets the nested members, and then to that adapter's toJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesGamesSdkHomePageInput

/**
 * Writes the PinotCapabilitiesGamesSdkHomePageInput input (PinotCapabilitiesGamesSdkHomePageInput), which is only ever sent; each field only when Present.
 */
object PinotCapabilitiesGamesSdkHomePageInputAdapter : Adapter<PinotCapabilitiesGamesSdkHomePageInput> {
  /**
   * Parsing always throws, because this payload is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesGamesSdkHomePageInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesGamesSdkHomePageInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesPageBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
