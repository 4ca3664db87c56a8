package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupCreateGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter

/**
 * Variables of the NgpSignupCreateGuestAccount mutation, which no file held: $profileIconSize and
 * the nullable $locale.
 */
object NgpSignupCreateGuestAccountVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, value: NgpSignupCreateGuestAccountMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("profileIconSize")
    ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
