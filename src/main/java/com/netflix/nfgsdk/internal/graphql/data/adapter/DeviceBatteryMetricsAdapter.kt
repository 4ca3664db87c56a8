package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.FlowFieldsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter
import api.Adapters

object DeviceBatteryMetricsAdapter {
  @JvmStatic
  fun writeValue(
    writer: JsonWriter,
    `value`: FlowFieldsOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writes four fields in a fixed order into an object the caller has opened. Only locale may be
    // null, and it is then written as JSON null.
    writer.name("flowKey")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)

    writer.name("fields")
    Adapters.obj(FieldsInputAdapter).toJson(writer, customScalarAdapters, value.fields)

    writer.name("isTrialOnly")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrialOnly)

    writer.name("locale")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
