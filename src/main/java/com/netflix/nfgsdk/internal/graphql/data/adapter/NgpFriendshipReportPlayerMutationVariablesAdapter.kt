/*
 * Serializes the mutation's one variable by passing value.input to ExceptionOccurred wrapped in
 * obj(), which writes it as a nested JSON object under "input". It has no nullable() wrapper, and
 * the caller must already have an object open.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation
import com.netflix.nfgsdk.internal.graphql.data.type.c.ExceptionOccurred

/**
 * Writes the variables of [NgpFriendshipReportPlayerMutation]: only "input", into whatever object
 * the writer currently has open.
 */
public object NgpFriendshipReportPlayerMutationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    value: NgpFriendshipReportPlayerMutation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    ExceptionOccurred.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
