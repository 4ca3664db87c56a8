/*
 * Writes the eight variables of RegisterPushConsentMutation as JSON name/value pairs into an
 * object the caller has already opened and must close. The pushDeviceToken, appVersion and
 * sdkVersion strings come first, followed by five boolean flags, in a fixed order. Every value
 * goes through a non-null adapter, so none of them is ever omitted or written as JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters


object PushDeviceSettingsOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("pushDeviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushDeviceToken)

    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)

    writer.name("sdkVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.sdkVersion)

    writer.name("isEasyModeEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEasyModeEnabled)

    writer.name("isAlertEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAlertEnabled)

    writer.name("isBadgeEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isBadgeEnabled)

    writer.name("isSoundEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSoundEnabled)

    writer.name("isVibrateEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVibrateEnabled)
  }
}
