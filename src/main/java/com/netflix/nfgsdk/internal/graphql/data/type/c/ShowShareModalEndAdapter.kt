/*
 * Serializes a ShowShareModalEnd for a request by writing its optional metric field, while parsing
 * the type from JSON throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalEnd

internal object ShowShareModalEndAdapter : Adapter<ShowShareModalEnd> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShowShareModalEnd {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowShareModalEnd,
  ) {
    // The metric property goes out under the JSON key "androidParams", so the key on the wire
    // differs from the Kotlin property name. Its inner object is written by JSONException wrapped
    // in obj(), and nullable() turns Present(null) into null.
    if (value.metric is Optional.Present) {
      writer.name("androidParams")
      JSONException.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.metric)
    }
  }
}
