/*
 * Writes the variables of NgpSignupGuest2RegisteredGuestMutation as JSON name/value pairs into an
 * object the caller has already opened, in the fixed order flowKey, fields, locale.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter as ResponseWriter

import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object FlowFieldsOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: ResponseWriter,
    value: com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)

    writer.name("fields")
    com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter.obj().toJson(writer, customScalarAdapters, value.fields)

    writer.name("locale")
    // locale goes through the nullable string adapter, so a null locale is written as JSON null
    // rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
