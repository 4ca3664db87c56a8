/*
 * Converts Esn values to and from a bare JSON string. Reading passes the token's text to
 * Esn.fromRawValue, and writing emits the value's rawValue, so no object braces are involved.
 * putMetric and set repeat the same two paths outside the Adapter interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.Esn

public object NetworkError : Adapter<Esn> {
      /**
       * The !! turns a JSON null token into a NullPointerException, so fromRawValue only ever
       * receives a non-null string.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Esn = Esn.fromRawValue(reader.nextString()!!)

      // Typed variants of fromJson and toJson
      public fun putMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Esn = Esn.fromRawValue(reader.nextString()!!)

      public fun set(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Esn,
      ) {
        writer.value(value.rawValue)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Esn,
      ) {
        writer.value(value.rawValue)
      }
}
