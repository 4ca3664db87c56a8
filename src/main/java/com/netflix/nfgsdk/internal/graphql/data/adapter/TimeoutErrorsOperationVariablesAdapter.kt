package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.TimeoutErrorsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.TimeoutError

object TimeoutErrorsOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: TimeoutErrorsOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("params")
    // params may be null, and so may each TimeoutError in it. The key is written either way.
    TimeoutError.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.params)
  }
}
