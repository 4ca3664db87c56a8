package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.ResponseWriter

import com.apollographql.apollo.api.CustomScalarAdapters

import apollo.CommonAdapters

/**
 * Writes the three variables in a fixed order. The locale key is always written, even when its
 * value is null; it is never omitted.
 */
object FlowFieldsOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: ResponseWriter,
    value: com.netflix.nfgsdk.internal.graphql.data.FlowFieldsOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    CommonAdapters.string.toJson(writer, customScalarAdapters, value.flowKey())

    writer.name("fields")
    CommonAdapters.obj(com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter).toJson(writer, customScalarAdapters, value.fields())

    writer.name("locale")
    CommonAdapters.nullableString.toJson(writer, customScalarAdapters, value.locale())
  }
}
