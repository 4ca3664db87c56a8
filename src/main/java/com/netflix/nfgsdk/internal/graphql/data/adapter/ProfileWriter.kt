/*
 * Writes the variables of the guest-account signup mutation as two JSON fields, profileIconSize
 * then locale. It emits no braces, so the caller must already have begun the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupCreateGuestAccountMutation as ProfileQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter

object ProfileWriter {
  fun write(
    writer: JsonWriter,
    value: ProfileQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    with(writer) {
      name("profileIconSize")
      ProfileIconSizeAdapter.toJson(this, customScalarAdapters, value.profileIconSize)
      name("locale")
      // locale goes through the nullable adapter, so a null locale is written as JSON null rather
      // than left out.
      NullableStringAdapter.toJson(this, customScalarAdapters, value.locale)
    }
  }
}
