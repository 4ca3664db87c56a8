/*
 * Writes the variables of the operation imported as FlowFieldsOperation into an already opened
 * JSON object, always in the fixed order flowKey, fields, isTrialOnly, locale.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation as FlowFieldsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object DeviceBatteryMetricsAdapter {
  @JvmStatic
  fun writeValue(
    writer: JsonWriter,
    `value`: FlowFieldsOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)

    writer.name("fields")
    // fields is written as a nested JSON object through FieldsInputAdapter's obj wrapper.
    FieldsInputAdapter.obj().toJson(writer, customScalarAdapters, value.fields)

    writer.name("isTrialOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrialOnly)

    writer.name("locale")
    // locale is the only variable written with a nullable adapter; a null locale is written as
    // JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
