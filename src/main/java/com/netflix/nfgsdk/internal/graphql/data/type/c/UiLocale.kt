package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.UiLocaleInput
import adapters.Adapters
import adapters.JsonAdapter

internal object UiLocale : JsonAdapter<UiLocaleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UiLocaleInput {
    // Reading is never supported for this input type; it can only go through toJson.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UiLocaleInput,
  ) {
    // An Absent base leaves the object without a base key.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
