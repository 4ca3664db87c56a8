/*
 * Writes the mutation's single pushDeviceToken variable as one name/value pair, with no
 * beginObject here, so the caller must already have opened the enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation as PushDeviceTokenOperation

public object PushDeviceTokenOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PushDeviceTokenOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("pushDeviceToken")
    // The token is non-null, so it goes through StringAdapter rather than a nullable adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.pushDeviceToken)
  }
}
