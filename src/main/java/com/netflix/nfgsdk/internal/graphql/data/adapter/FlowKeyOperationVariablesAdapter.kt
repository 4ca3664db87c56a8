/*
 * Writes the two variables of the signup navigate-back mutation in a fixed order: the required
 * flowKey string first, then locale, which may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation as FlowKeyOperation

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 * Writes the variables of [FlowKeyOperation]
 */
public object FlowKeyOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    value: FlowKeyOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("locale")
    // NullableStringAdapter writes a JSON null when locale is null, so the "locale" key is written
    // every time.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
