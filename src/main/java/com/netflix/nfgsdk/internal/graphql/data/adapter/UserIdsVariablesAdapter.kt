package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.UserIdsOperation

object UserIdsVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, userMetrics: UserIdsOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userIds")
    // Each element is written as a JSON string, in the same order as userIds.
    StringAdapter.list().toJson(writer, customScalarAdapters, userMetrics.userIds)
  }
}
