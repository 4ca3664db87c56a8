/*
 * Serializes PinotCapabilitiesSmallBoxshotEntityTreatmentInput into GraphQL input JSON, emitting
 * base only when it is Optional.Present; fromJson throws since the type is input only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesSmallBoxshotEntityTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

object SampleEventArgs : JsonAdapter<PinotCapabilitiesSmallBoxshotEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesSmallBoxshotEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller must have opened the enclosing object, since this writes a name without calling
   * beginObject.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesSmallBoxshotEntityTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Without nullable(), a present base cannot carry null, so a written base is always a braced
      // object.
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
