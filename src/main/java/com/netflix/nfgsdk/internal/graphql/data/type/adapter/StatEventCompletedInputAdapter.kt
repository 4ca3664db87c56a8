/*
 * Serializes NGPSignupOptions as up to three string fields: iTunesIdentifier, locale and
 * storeCountry, always in that order. Each is optional and nullable, so every field has three
 * outcomes: key omitted for Absent, JSON null for Present(null), or a string for Present(s).
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions

public object StatEventCompletedInputAdapter : Adapter<NGPSignupOptions> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPSignupOptions = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupOptions
  ) {
    // For example, iTunesIdentifier = Present("x"), locale = Absent and storeCountry =
    // Present(null) emit "iTunesIdentifier":"x","storeCountry":null.
    if (value.iTunesIdentifier is Optional.Present) {
      writer.name("iTunesIdentifier")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iTunesIdentifier)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    // With all three Absent, this adapter writes no fields, and only the surrounding braces from
    // the caller's obj() remain.
    if (value.storeCountry is Optional.Present) {
      writer.name("storeCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.storeCountry)
    }
  }
}
