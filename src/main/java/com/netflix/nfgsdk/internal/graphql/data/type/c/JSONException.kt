package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEventArgs

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Every field is optional. If all are Absent, no keys are written and the caller's object stays
 * empty.
 */
object JSONException : JsonAdapter<TimingEventArgs> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimingEventArgs {
    // This type is input-only: reading it always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimingEventArgs
  ) {
    // memoryInMB and osApi use the nullable int adapter; all the other fields use the nullable
    // string adapter.
    if (value.memoryInMB is Optional.Present) {
      writer.name("memoryInMB")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.memoryInMB)
    }
    // Present(null) still writes the key with a null value. Absent writes nothing.
    if (value.manufacturer is Optional.Present) {
      writer.name("manufacturer")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.manufacturer)
    }
    if (value.modelName is Optional.Present) {
      writer.name("modelName")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.modelName)
    }
    if (value.osApi is Optional.Present) {
      writer.name("osApi")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.osApi)
    }
    if (value.chipset is Optional.Present) {
      writer.name("chipset")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.chipset)
    }
    if (value.chipsetHardware is Optional.Present) {
      writer.name("chipsetHardware")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.chipsetHardware)
    }
    if (value.webViewPackageName is Optional.Present) {
      writer.name("webViewPackageName")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.webViewPackageName)
    }
    if (value.webViewVersionName is Optional.Present) {
      writer.name("webViewVersionName")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.webViewVersionName)
    }
    if (value.formFactor is Optional.Present) {
      writer.name("formFactor")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.formFactor)
    }
    // A new field needs its own check around both name and value. If several fields shared one
    // check, keys would be written for Absent fields.
    if (value.nrdpDeviceModel is Optional.Present) {
      writer.name("nrdpDeviceModel")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.nrdpDeviceModel)
    }
  }
}
