package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery

/**
 * Variables of the NgpPublicUsers query, which no file held: $userIds, a non-null list of IDs.
 */
object NgpPublicUsersQuery_VariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, value: NgpPublicUsersQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
  }
}
