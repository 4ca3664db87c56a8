/*
 * Writes the key "params", then value.params through ShowShareModalEndAdapter wrapped in obj() and
 * nullable(). A null params becomes JSON null; otherwise it is written as a nested object, into
 * the object the caller already has open.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.c.ShowShareModalEndAdapter

/**
 * Variables of the NgpSdkConfig query, which no file held: the nullable $params (NGPSdkConfigParams).
 */
object NgpSdkConfigQueryVariablesAdapter {
  @JvmStatic
  fun getMetric(writer: JsonWriter, value: NgpSdkConfigQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("params")
    ShowShareModalEndAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.params)
  }
}
