/*
 * Writes the DiscoveryRepo input object's single optional field, "base", into an object the caller
 * has opened; reading is unsupported. When base is Absent the key is omitted, leaving an empty
 * object body.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryRepo

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

public object Operation : JsonAdapter<DiscoveryRepo> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryRepo {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DiscoveryRepo,
      ) {
    // Present(null) still passes this check, and nullable() then writes a JSON null, whereas
    // Absent leaves the key out. A non-null value goes through obj(), which puts the nested fields
    // in their own braces.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
