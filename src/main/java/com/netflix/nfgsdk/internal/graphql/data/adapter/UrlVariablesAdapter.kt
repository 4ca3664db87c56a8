package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.UrlOperation
import graphql.Adapters

object UrlVariablesAdapter {
  @JvmStatic
  fun writeUrl(writer: JsonWriter,
    instance: UrlOperation,
    customScalarAdapters: CustomScalarAdapters) {
    // url is written with the non-null StringAdapter, so this variable is always sent and cannot
    // be null.
    writer.name("url")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, instance.url)
  }
}
