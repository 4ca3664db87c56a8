/*
 * Writes the members of a PinotCapabilitiesPageBaseInput, the object that
 * PinotCapabilitiesGamesSdkHomePageInputAdapter nests under base. Both fields have three states:
 * Absent omits the key, Present(null) writes an explicit JSON null, and Present with a value
 * writes that value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPageBaseInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.Platform

/**
 * Writes the PinotCapabilitiesPageBaseInput input (PinotCapabilitiesPageBaseInput), which is only ever sent; each field only when Present.
 */
object PinotCapabilitiesPageBaseInputAdapter : Adapter<PinotCapabilitiesPageBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesPageBaseInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesPageBaseInput) {
    if (value.capabilitiesBySection is Optional.Present) {
      writer.name("capabilitiesBySection")
      // Platform is wrapped in obj() and then nullable(). A present null therefore becomes
      // "capabilitiesBySection":null rather than an object.
      Platform.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesBySection)
    }
    if (value.maxTotalSections is Optional.Present) {
      writer.name("maxTotalSections")
      // Example: Present(10) writes "maxTotalSections":10, and Present(null) writes
      // "maxTotalSections":null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalSections)
    }
  }
}
