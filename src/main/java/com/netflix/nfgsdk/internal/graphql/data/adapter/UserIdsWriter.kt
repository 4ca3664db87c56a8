/*
 * Writes the userIds variable of the public-users query as a JSON array of strings, inside an
 * object the caller has already begun.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery as UsersQuery

object UserIdsWriter {
  fun write(
    writer: JsonWriter,
    value: UsersQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    with(writer) {
      name("userIds")
      // list() writes each id in list order, and an empty list becomes [].
      StringAdapter.list().toJson(this, customScalarAdapters, value.userIds)
    }
  }
}
