package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SsoTokenOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import y5.Adapters

/**
 * Writes ssoToken, profileIconSize and locale. The names must match the variables declared by the
 * operation.
 */
public object SsoTokenOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SsoTokenOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("ssoToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    writer.name("profileIconSize")
    ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    // locale may be null. A null value is still written as an explicit JSON null after its name,
    // not skipped.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
