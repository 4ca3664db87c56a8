package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RequestInputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.Request

object RequestInputOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: RequestInputOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // input is a required object, serialized whole by the Request adapter with no null wrapper.
    writer.name("input")
    Request.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
