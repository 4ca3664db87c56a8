/*
 * Serializes an ErrorReason for a request. Its base field is written through
 * AddEnumArrayToJsonAdapter as a nested object, or as null, and only when present. Entries are
 * added to an object opened by the caller, and reading is rejected with an error.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorReason

object ErrorReasonInputAdapter : Adapter<ErrorReason> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ErrorReason) {
    // Absent skips the key entirely. Present(null) reaches nullable() and becomes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() wraps AddEnumArrayToJsonAdapter in begin/end object calls. nullable() is what lets
      // Present(null) serialize as a JSON null.
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }

  /**
   * error() throws IllegalStateException unconditionally.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorReason {
    error("Input type used in output position")
  }
}
