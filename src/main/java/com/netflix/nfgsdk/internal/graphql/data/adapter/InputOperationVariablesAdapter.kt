package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputTypeAdapter


/**
 * Writes the variables of [InputOperation]
 */
public object InputOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    value: InputOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    // Only the single "input" key is written; its whole object is serialized through
    // InputTypeAdapter as wrapped by b_2.d.
    InputTypeAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
