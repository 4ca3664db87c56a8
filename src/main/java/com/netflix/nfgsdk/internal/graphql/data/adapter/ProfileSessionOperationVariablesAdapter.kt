package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ProfileSessionOperation
import json.JsonWriter

object ProfileSessionOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: ProfileSessionOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Keys are written in this fixed order. profileGuid goes through the non-null adapter, while
    // profileAccessPin and gameplaySessionId keep their keys even when null.
    writer.name("profileGuid")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.profileGuid)
    writer.name("profileAccessPin")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.profileAccessPin)
    writer.name("gameplaySessionId")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameplaySessionId)
  }
}
