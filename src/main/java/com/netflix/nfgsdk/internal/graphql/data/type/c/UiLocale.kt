/*
 * Serializes a PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput by writing its optional
 * base field as a nested object, and throws if asked to parse the type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

internal object UiLocale : Adapter<PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes into an object the caller has already opened; when base is Absent, the call adds
   * nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardCloudAppIconEntityTreatmentInput,
  ) {
    // There is no nullable() wrapper here: present() passes the unwrapped value straight to obj(),
    // which always writes braces, so a Present base comes out as "base": {…}.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
