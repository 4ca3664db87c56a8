package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputTypeAdapter

import y5.b_2

/**
 * Writes the variables of [InputOperation]
 */
public object InputOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: g_2,
    value: InputOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    // Only the single "input" key is written; its whole object is serialized through
    // InputTypeAdapter as wrapped by b_2.d.
    b_2.d(InputTypeAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.input)
  }
}
