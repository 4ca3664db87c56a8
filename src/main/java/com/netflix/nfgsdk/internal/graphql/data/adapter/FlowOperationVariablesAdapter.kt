/*
 * Writes flow operation variables as JSON name/value pairs into an object the caller has opened.
 * serializeVariables writes only flowKey and locale, read through accessor calls on the fully
 * qualified FlowOperation type. writeEvent writes the wider set flowKey, fields, profileIconSize
 * and locale from properties of the Sysconf type imported as FlowOperation. Neither method opens
 * or closes the surrounding object, so callers must wrap each call in beginObject/endObject
 * themselves.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.Sysconf as FlowOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSignupAccountConfirmInputFieldsJsonAdapter as FlowFieldsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FlowOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: com.netflix.nfgsdk.internal.graphql.data.FlowOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey())

    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale())
  }

  fun writeEvent(
    writer: JsonWriter,
    `value`: FlowOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.flowKey)
    writer.name("fields")
    // fields may be null, and the nullable wrapper then writes JSON null instead of a nested
    // object.
    FlowFieldsInputAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        `value`.fields)
    writer.name("profileIconSize")
    ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, `value`.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.locale)
  }
}
