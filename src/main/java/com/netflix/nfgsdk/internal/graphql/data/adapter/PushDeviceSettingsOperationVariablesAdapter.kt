package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.ResponseWriter

import com.apollographql.apollo.api.CustomScalarAdapters

import apollo.CommonAdapters

/**
 * All eight variables are always written, in the order below. Every value goes through a non-null
 * adapter, so none of them may be null.
 */
object PushDeviceSettingsOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: ResponseWriter,
    value: com.netflix.nfgsdk.internal.graphql.data.PushDeviceSettingsOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("pushDeviceToken")
    CommonAdapters.string.toJson(writer, customScalarAdapters, value.pushDeviceToken())

    writer.name("appVersion")
    CommonAdapters.string.toJson(writer, customScalarAdapters, value.appVersion())

    writer.name("sdkVersion")
    CommonAdapters.string.toJson(writer, customScalarAdapters, value.sdkVersion())

    writer.name("isEasyModeEnabled")
    CommonAdapters.boolean.toJson(writer, customScalarAdapters, value.isEasyModeEnabled())

    writer.name("isAlertEnabled")
    CommonAdapters.boolean.toJson(writer, customScalarAdapters, value.isAlertEnabled())

    writer.name("isBadgeEnabled")
    CommonAdapters.boolean.toJson(writer, customScalarAdapters, value.isBadgeEnabled())

    writer.name("isSoundEnabled")
    CommonAdapters.boolean.toJson(writer, customScalarAdapters, value.isSoundEnabled())

    writer.name("isVibrateEnabled")
    CommonAdapters.boolean.toJson(writer, customScalarAdapters, value.isVibrateEnabled())
  }
}
