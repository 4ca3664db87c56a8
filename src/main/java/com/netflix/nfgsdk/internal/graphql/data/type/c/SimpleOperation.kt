/*
 * Serializes home request options into GraphQL request members and refuses to parse them.
 * pageCapabilities is written first and only when Present, as a nested object through its input
 * adapter. path is always written afterwards. Like the neighbouring adapters, it emits members
 * only, so the caller must already have opened the enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomeRequestOptionsInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesGamesSdkHomePageInputAdapter

object SimpleOperation : JsonAdapter<PinotGamesSdkHomeRequestOptionsInput> {
  /**
   * Always throws, because this input type is only ever written to a request.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomeRequestOptionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotGamesSdkHomeRequestOptionsInput
  ) {
    // A value that is not a PinotGamesSdkHomeRequestOptionsInput fails here with ClassCastException before
    // anything is written.
    value as PinotGamesSdkHomeRequestOptionsInput
    // Absent leaves the key out entirely. This differs from sending an explicit null.
    if (value.pageCapabilities is Optional.Present) {
      writer.name("pageCapabilities")
      PinotCapabilitiesGamesSdkHomePageInputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.pageCapabilities)
    }
    // path is not Optional and goes through the plain StringAdapter, so it is always written. For
    // example, an input with pageCapabilities Absent and path "home" yields only "path":"home".
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
