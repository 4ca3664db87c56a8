package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetailsInput

/**
 * Serializes ErrorDetailsInput for sending only. Reading one back always throws.
 */
public object ErrorDetails : Adapter<ErrorDetailsInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ErrorDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorDetailsInput,
  ) {
    // With base Absent nothing is written, so the object carries no fields.
    if (value.base is Optional.Present) {
      writer.name("base")
      Id.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
