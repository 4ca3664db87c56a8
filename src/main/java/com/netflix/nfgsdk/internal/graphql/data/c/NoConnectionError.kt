/*
 * Writes the handle variable of a CpuMetrics query into an object the caller has already opened,
 * encoding the value as a nested object through PreferredLanguageSetEndInputAdapter.obj().
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery as CpuMetrics


/**
 * Writes the fields of a [CpuMetrics] object.
 */
public object NoConnectionError {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    value: CpuMetrics,
    schema: CustomScalarAdapters
  )
      {
    writer.name("handle")
        com.netflix.nfgsdk.internal.graphql.data.type.adapter.PreferredLanguageSetEndInputAdapter.obj()
        .toJson(writer, schema, value.handle)
  }
}
