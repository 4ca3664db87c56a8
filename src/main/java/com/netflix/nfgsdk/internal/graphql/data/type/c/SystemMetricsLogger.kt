/*
 * Writes the type-package Sysconf input, not the adapter of the same name in this package, as
 * request JSON members. The layout matches the CPU frequency initializer adapter: "base", then
 * "capabilitiesByButton". Each member is written only when Present, and each is written as a
 * nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Sysconf

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object SystemMetricsLogger : JsonAdapter<Sysconf> {
  /**
   * Always throws, since input types cannot be parsed from responses.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sysconf {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sysconf
  ) {
    // This cast refers to the imported type-package Sysconf.
    value as Sysconf
    // An Absent value contributes no key, so an input with both fields Absent writes nothing.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
