/*
 * Writes the two fields of an NgpAccountUpgradeMutation, options and locale, into a JSON object
 * the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatEventCompletedInputAdapter as OptionsInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj

object CpuMetrics {
  fun writeMutation(
    writer: JsonWriter,
    value: NgpAccountUpgradeMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("options")
    // obj() without buffering writes options as a nested object through the input adapter imported
    // under the alias OptionsInputAdapter.
    OptionsInputAdapter.obj().toJson(writer, customScalarAdapters, value.options)

    writer.name("locale")
    // NullableStringAdapter writes a JSON null when locale is null, so the locale field is always
    // present.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
