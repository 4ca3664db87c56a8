/*
 * Writes the params variable of TimeoutErrorsOperation as a nullable JSON list of nullable
 * TimeoutError objects. A null list, or a null entry inside it, is written as JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.TimeoutErrorsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.TimeoutError
import json.JsonWriter

object TimeoutErrorsOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: TimeoutErrorsOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("params")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TimeoutError)))).toJson(writer, customScalarAdapters, value.params)
  }
}
