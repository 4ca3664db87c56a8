/*
 * Writes the SSO login mutation's three variables as name/value pairs, with no beginObject here,
 * so the caller must already have opened the enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation as SsoTokenOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object SsoTokenOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SsoTokenOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("ssoToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    writer.name("profileIconSize")
    // The icon size is serialized by ProfileIconSizeAdapter rather than a plain string adapter.
    ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    // locale is nullable, and a null value is still written as the key followed by JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
