/*
 * Turns a Custom value into request JSON by writing its one optional base field, and refuses to
 * build a Custom from JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

internal object CustomAdapter : JsonAdapter<Custom> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom {
    // Any attempt to read this type from response data fails at once with IllegalStateException,
    // before anything is consumed from the reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom,
  ) {
    // Only a Present base is emitted; Present(x) gives "base": {…x…}, Present(null) gives "base":
    // null, and Absent leaves the key out.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
