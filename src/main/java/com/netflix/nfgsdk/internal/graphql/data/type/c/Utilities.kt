/*
 * Serializes a ProcFileReaderParseException as request JSON through two optional nested objects,
 * base and capabilitiesByButton. Each is written only when Present, unwrapped by present() and
 * bracketed by obj(), with no nullable() layer. Reading the type throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ProcFileReaderParseException
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

internal object Utilities : Adapter<com.netflix.nfgsdk.internal.graphql.data.type.ProcFileReaderParseException>
    {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.netflix.nfgsdk.internal.graphql.data.type.ProcFileReaderParseException {
    // Rejects parsing outright, so this type can appear only in request variables.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits at most two keys into an object the caller has opened, always base before
   * capabilitiesByButton.
   */
  override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.netflix.nfgsdk.internal.graphql.data.type.ProcFileReaderParseException)
      {
    // The smart cast from this check supplies the Optional.Present that present() expects.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // For base Absent and capabilitiesByButton Present(x), the output is only
    // "capabilitiesByButton": {…x…}.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
