/*
 * Writes a CapabilitiesBoxShotEntityTreatmentInput as JSON fields inside an object the caller has
 * already opened, and refuses to read one back. Its only field, base, is emitted as a nested
 * object through AddEnumArrayToJsonAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesBoxShotEntityTreatmentInput

public object DiffResetEventInputAdapter : JsonAdapter<CapabilitiesBoxShotEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilitiesBoxShotEntityTreatmentInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilitiesBoxShotEntityTreatmentInput,
  ) {
    // Absent omits the key, while Present(null) still writes "base": null because of nullable(),
    // so the receiver sees three distinct states.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
