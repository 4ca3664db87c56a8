package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.FlowKeyOperation

import y5.b_2

/**
 * Writes the variables of [FlowKeyOperation]
 */
public object FlowKeyOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: g_2,
    value: FlowKeyOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The keys are written in this fixed order, and flowKey and locale go through different
    // adapters, b_2.a and b_2.i.
    writer.name("flowKey")
    b_2.a.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("locale")
    b_2.i.toJson(writer, customScalarAdapters, value.locale)
  }
}
