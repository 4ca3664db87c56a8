/*
 * Serializes a TerminationType input for a request and throws on reads. It writes up to three
 * optional keys, in this order: base, capabilitiesByButton and maxTotalButtons. Each one is
 * checked for Optional.Present on its own, so any subset of the three can appear in the output.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TerminationType
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object TerminationTypeAdapter : JsonAdapter<TerminationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TerminationType {
    // Reading is not supported; any call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TerminationType) {
    // base goes through AddEnumArrayToJsonAdapter as a nested object, with no nullable() in the
    // chain.
    if (value.base is Optional.Present) {
      writer.name("base")
      (AddEnumArrayToJsonAdapter.obj().present()).toJson(writer, customScalarAdapters, value.base)
    }
    // This chain has no nullable(), unlike the same field in ReadProcFileAdapter, so
    // capabilitiesByButton is expected to be a non-null object when it is present.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      (ControllerCharacteristicsAdapter.obj().present()).toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
    // NullableIntAdapter writes either a JSON number or null. For example, Present(5) gives
    // maxTotalButtons: 5, Present(null) gives maxTotalButtons: null, and Absent omits the key.
    if (value.maxTotalButtons is Optional.Present) {
      writer.name("maxTotalButtons")
      (NullableIntAdapter.present()).toJson(writer, customScalarAdapters, value.maxTotalButtons)
    }
  }
}
