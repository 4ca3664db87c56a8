package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.UserIdsOperation
import adapters.Adapters

object UserIdsVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, userMetrics: UserIdsOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userIds")
    // Each element is written as a JSON string, in the same order as userIds.
    Adapters.list(Adapters.string).toJson(writer, customScalarAdapters, userMetrics.userIds)
  }
}
