package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RegistrationOptionsAdapter

import y5.b_2

object RegistrationConfigurationAdapter {

  @JvmStatic
  fun write(writer: g_2, mutation: NgpRegistrationConfigurationMutation,
      customScalarAdapters: CustomScalarAdapters) {
    // options is written before locale. locale uses b_2.i, the same adapter that handles the
    // nullable LocalizedString value.
    writer.name("options")
    b_2.d(RegistrationOptionsAdapter, false, 1, null).toJson(writer, customScalarAdapters, mutation.options)
    writer.name("locale")
    b_2.i.toJson(writer, customScalarAdapters, mutation.locale)
  }
}
