/*
 * Writes a NavigationLevelCollector's optional base field into request JSON and throws on any
 * read. Only the field entry is emitted, so the caller has to open the enclosing object. The
 * field's value is a nested object produced by AddEnumArrayToJsonAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevelCollector
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

internal object NavigationLevelCollectorAdapter : Adapter<NavigationLevelCollector> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NavigationLevelCollector {
      // Reading is impossible: each call throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NavigationLevelCollector,
    ) {
      // An Absent base writes nothing. A Present base is serialized through AddEnumArrayToJsonAdapter.
      if (value.base is Optional.Present) {
        writer.name("base")
        // Because of nullable(), a value of Present(null) is written as "base": null rather than
        // failing, while a non-null value gets its own braces from obj().
        AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
}
