package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PushDeviceTokenOperation
import y5.Adapters

public object PushDeviceTokenOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PushDeviceTokenOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // pushDeviceToken is required, since StringAdapter only writes a non-null String.
    writer.name("pushDeviceToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pushDeviceToken)
  }
}
