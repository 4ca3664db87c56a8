package com.netflix.nfgsdk.internal.graphql.data.c

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OptionsInputAdapter
import json.JsonWriter

object CpuMetrics {
  fun writeMutation(
    writer: JsonWriter,
    value: NgpAccountUpgradeMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("options")
    // options is written as a nested object under "options".
    Adapters.obj(OptionsInputAdapter).toJson(writer, customScalarAdapters, value.options)

    writer.name("locale")
    // A null locale is written as JSON null, not omitted, so "locale" is always present.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
