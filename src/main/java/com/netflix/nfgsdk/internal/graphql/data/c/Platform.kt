/*
 * Turns a menu-page query's variables into JSON name/value pairs, writing each of its nine
 * variables under a fixed key in a fixed order. It writes no object braces, so the caller must
 * already have opened the JSON object and must close it afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery as PageSectionQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.SimpleOperation
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Platform {
  // Writes the query's variables as JSON fields.
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    invoke: PageSectionQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("options")
    // The nullable wrapper lets options be null; the key is still written, with a JSON null value.
    SimpleOperation.obj().nullable().toJson(writer, customScalarAdapters, invoke.options)
    writer.name("rows")
    IntAdapter.toJson(writer, customScalarAdapters, invoke.rows)
    writer.name("cols")
    IntAdapter.toJson(writer, customScalarAdapters, invoke.cols)
    writer.name("rowCursor")
    // Cursors and versions are always emitted, as explicit nulls when unset, rather than being
    // left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, invoke.rowCursor)
    writer.name("entityCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, invoke.entityCursor)
    writer.name("pageVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, invoke.pageVersion)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, invoke.sectionVersion)
    writer.name("imageParamsForBoxart")
    // Both image parameter objects go through a non-nullable object adapter, so they must be
    // present.
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, invoke.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, invoke.imageParamsForAppIcon)
  }
}
