package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalEnd
import adapters.Adapters
import adapters.JsonAdapter

internal object ShowShareModalEndAdapter : JsonAdapter<ShowShareModalEnd> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShowShareModalEnd {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowShareModalEnd,
  ) {
    // androidParams is the only field, so when it is Absent the adapter writes nothing at all.
    if (value.androidParams is Optional.Present) {
      writer.name("androidParams")
      // The androidParams value is written through the JSONException adapter.
      Adapters.present(Adapters.nullable(Adapters.obj(JSONException))).toJson(writer, customScalarAdapters,
          value.androidParams)
    }
  }
}
