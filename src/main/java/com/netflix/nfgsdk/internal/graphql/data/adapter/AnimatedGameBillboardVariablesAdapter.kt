package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AnimatedGameBillboardOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import adapters.Adapters

object AnimatedGameBillboardVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, operation: AnimatedGameBillboardOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("imageParamsForAnimatedGameBillboard")
    // ImageParamsInputAdapter serializes the input object under the
    // imageParamsForAnimatedGameBillboard key, and this is the only variable written.
    Adapters.obj(ImageParamsInputAdapter)
        .toJson(writer, customScalarAdapters, operation.imageParamsForAnimatedGameBillboard)
  }
}
