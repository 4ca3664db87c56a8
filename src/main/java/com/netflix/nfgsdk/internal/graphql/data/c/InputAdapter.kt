/*
 * Serializes a RemoveFriendMutation's variables by writing the "input" name and then the
 * mutation's input through Request's object adapter, so the caller must already have opened the
 * enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.c.Request

// Writes the operation's "input" variable
object InputAdapter {
  @JvmStatic
  fun write(
    writer: JsonWriter,
    value: RemoveFriendMutation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    Request.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
