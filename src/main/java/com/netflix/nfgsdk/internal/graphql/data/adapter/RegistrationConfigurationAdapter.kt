/*
 * Writes the variables of NgpRegistrationConfigurationMutation: options as an object through the
 * aliased input adapter, then locale.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter


import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatEventCompletedInputAdapter as RegistrationOptionsAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj


object RegistrationConfigurationAdapter {

  @JvmStatic
  fun write(writer: JsonWriter, mutation: NgpRegistrationConfigurationMutation,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("options")
    RegistrationOptionsAdapter.obj().toJson(writer, customScalarAdapters, mutation.options)
    writer.name("locale")
    // locale is nullable, so a null value is still written under its key as JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, mutation.locale)
  }
}
