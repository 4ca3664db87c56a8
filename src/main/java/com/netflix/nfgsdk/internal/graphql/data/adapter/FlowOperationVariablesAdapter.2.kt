package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.FlowOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FlowFieldsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import adapters.Adapters

object FlowOperationVariablesAdapter {
  /**
   * Writes only the variable keys, so the caller must already have begun the enclosing object. All
   * four keys are always written, and fields and locale become explicit nulls when unset.
   */
  fun writeEvent(
    writer: JsonWriter,
    `value`: FlowOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    Adapters.string.toJson(writer, customScalarAdapters, `value`.flowKey)
    writer.name("fields")
    Adapters.nullable(Adapters.obj(FlowFieldsInputAdapter)).toJson(writer, customScalarAdapters,
        `value`.fields)
    writer.name("profileIconSize")
    ProfileIconSizeAdapter.write(writer, customScalarAdapters, `value`.profileIconSize)
    writer.name("locale")
    Adapters.nullableString.toJson(writer, customScalarAdapters, `value`.locale)
  }
}
