/*
 * Maps Request to and from a JSON string. Decoding goes through Request.fromValue, and encoding
 * writes the value property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.Request
import com.apollographql.apollo.api.Adapter

internal object ContentBrandingAdapter : Adapter<Request> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Request {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    // The adapter does no validation of its own, so whatever fromValue does with an unknown string
    // is what the caller gets.
    return (Request.fromValue(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Request,
  ) {
    // Writes only a value, so the caller must have written the key first.
    writer.value(value.value)
  }
}
