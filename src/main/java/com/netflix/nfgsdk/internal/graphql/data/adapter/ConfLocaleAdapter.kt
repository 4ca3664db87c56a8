package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LocaleOperation
import api.Adapters

object ConfLocaleAdapter {
  @JvmStatic
  fun writeValue(
    writer: JsonWriter,
    `value`: LocaleOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writes only the name and value into an object the caller has opened; a null locale becomes
    // JSON null.
    writer.name("locale")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
