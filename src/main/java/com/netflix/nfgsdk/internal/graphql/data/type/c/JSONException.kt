/*
 * Serializes TimingEventArgs as GraphQL input JSON: ten optional fields, eight strings and two
 * ints (memoryInMB and osApi), each added as a name/value pair only when Present. The caller must
 * already have opened the enclosing object. Keys come out in the order of the checks below, and
 * reading the type back is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEventArgs

object JSONException : Adapter<TimingEventArgs> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimingEventArgs {
    // Any fromJson call throws IllegalStateException, so this adapter can only be used for
    // writing.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimingEventArgs
  ) {
    // Each field follows one rule: Absent leaves the key out, Present(null) writes an explicit
    // null, and any other value is written as is. For example, memoryInMB = Present(4096) with the
    // rest Absent yields only "memoryInMB":4096.
    if (value.memoryInMB is Optional.Present) {
      writer.name("memoryInMB")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.memoryInMB)
    }
    if (value.manufacturer is Optional.Present) {
      writer.name("manufacturer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.manufacturer)
    }
    if (value.modelName is Optional.Present) {
      writer.name("modelName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.modelName)
    }
    // osApi is the second integer field and is written through NullableIntAdapter, like
    // memoryInMB.
    if (value.osApi is Optional.Present) {
      writer.name("osApi")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.osApi)
    }
    if (value.chipset is Optional.Present) {
      writer.name("chipset")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.chipset)
    }
    if (value.chipsetHardware is Optional.Present) {
      writer.name("chipsetHardware")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.chipsetHardware)
    }
    if (value.webViewPackageName is Optional.Present) {
      writer.name("webViewPackageName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.webViewPackageName)
    }
    if (value.webViewVersionName is Optional.Present) {
      writer.name("webViewVersionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.webViewVersionName)
    }
    if (value.formFactor is Optional.Present) {
      writer.name("formFactor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.formFactor)
    }
    // nrdpDeviceModel is the last key written when all ten fields are Present.
    if (value.nrdpDeviceModel is Optional.Present) {
      writer.name("nrdpDeviceModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nrdpDeviceModel)
    }
  }
}
