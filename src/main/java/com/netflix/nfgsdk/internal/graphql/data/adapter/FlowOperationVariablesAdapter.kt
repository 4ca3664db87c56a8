package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.ResponseWriter

import com.apollographql.apollo.api.CustomScalarAdapters

import apollo.CommonAdapters

/**
 * Like FlowFieldsOperationVariablesAdapter without fields. The locale key is always written, even
 * with a null value.
 */
object FlowOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: ResponseWriter,
    value: com.netflix.nfgsdk.internal.graphql.data.FlowOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    CommonAdapters.string.toJson(writer, customScalarAdapters, value.flowKey())

    writer.name("locale")
    CommonAdapters.nullableString.toJson(writer, customScalarAdapters, value.locale())
  }
}
