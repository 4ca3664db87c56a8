/*
 * Maps the OsVersion type from the data.type package to and from a plain JSON string using
 * fromRawValue and rawValue. It is written fully qualified because an adapter object named
 * OsVersion also lives in this package.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters

public object ParseError : Adapter<com.netflix.nfgsdk.internal.graphql.data.type.OsVersion> {
      /**
       * The !! makes a JSON null token fail with NullPointerException before fromRawValue is
       * called.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.netflix.nfgsdk.internal.graphql.data.type.OsVersion =
        com.netflix.nfgsdk.internal.graphql.data.type.OsVersion.fromRawValue(reader.nextString()!!)

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.netflix.nfgsdk.internal.graphql.data.type.OsVersion,
      ) {
        writer.value(value.rawValue)
      }
}
