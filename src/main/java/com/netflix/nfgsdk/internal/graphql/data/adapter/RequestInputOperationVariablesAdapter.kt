/*
 * Writes the single input variable of NgpFriendshipRejectInvitationMutation as a JSON object,
 * using ServerError wrapped by obj() to open and close it. There is no nullable() wrapper, so a
 * null input is not handled here.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.c.ServerError

object RequestInputOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: NgpFriendshipRejectInvitationMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    ServerError.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
