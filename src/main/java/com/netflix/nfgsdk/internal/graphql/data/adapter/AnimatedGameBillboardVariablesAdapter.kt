/*
 * Writes the single variable of CurrentGameBillboardQuery, imported here as
 * AnimatedGameBillboardOperation, and passes the image parameters value to ImageParamsInputAdapter
 * for encoding.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery as AnimatedGameBillboardOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.apollographql.apollo.api.obj

object AnimatedGameBillboardVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, operation: AnimatedGameBillboardOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("imageParamsForAnimatedGameBillboard")
    // obj() wraps the input adapter so that its fields are enclosed in their own JSON object under
    // the key written just above.
    ImageParamsInputAdapter.obj()
        .toJson(writer, customScalarAdapters, operation.imageParamsForAnimatedGameBillboard)
  }
}
