package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RequestInputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.Request
import json.JsonWriter

object RequestInputOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: RequestInputOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // input is a required object, serialized whole by the Request adapter with no null wrapper.
    writer.name("input")
    Adapters.obj(Request).toJson(writer, customScalarAdapters, value.input)
  }
}
