package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters


/**
 * Like FlowFieldsOperationVariablesAdapter without fields. The locale key is always written, even
 * with a null value.
 */
object FlowOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: com.netflix.nfgsdk.internal.graphql.data.FlowOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey())

    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale())
  }
}
