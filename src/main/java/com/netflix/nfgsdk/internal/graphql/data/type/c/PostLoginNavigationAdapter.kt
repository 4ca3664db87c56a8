/*
 * Encodes NGPPostLoginNavigation as a JSON string. Reading maps the string through
 * NGPPostLoginNavigation.fromValue, and writing emits the value property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.apollographql.apollo.api.Adapter

internal object PostLoginNavigationAdapter : Adapter<NGPPostLoginNavigation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPPostLoginNavigation {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    // This adapter does not check the string, so the outcome for an unknown string is whatever
    // fromValue returns.
    return (NGPPostLoginNavigation.fromValue(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NGPPostLoginNavigation,
  ) {
    // Emits a value without a key, so the caller must already have written the name.
    writer.value(value.value)
  }
}
