/*
 * Writes an ErrorCodesCommon input object as JSON for request input, and parsing throws
 * IllegalStateException. The single optional field, base, is written as an object by the Tracked
 * adapter. A null inside Present is allowed and comes out as JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodesCommon
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.Tracked

internal object GetNotificationsApiJsonAdapter : Adapter<ErrorCodesCommon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorCodesCommon {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorCodesCommon,
  ) {
    // Example: base = Absent writes no key and leaves {}. base = Present(x) writes "base":
    // followed by x as an object.
    if (value.base is Optional.Present) {
      writer.name("base")
      Tracked.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
