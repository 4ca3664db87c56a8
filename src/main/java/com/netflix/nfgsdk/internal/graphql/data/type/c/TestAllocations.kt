package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TestAllocationsInput

import adapters.Adapters
import adapters.JsonAdapter

object TestAllocations : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // Key order is base, capabilitiesByButton, maxTotalButtons. For example, if only the last is
    // present, the output has one member, maxTotalButtons.
    value as TestAllocationsInput
    if (value.base() is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(BaseInputAdapter)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
    if (value.capabilitiesByButton() is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.e(Adapters.b(Adapters.d(CapabilitiesByButtonInputAdapter)))
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton() as Optional.Present)
    }
    // maxTotalButtons uses a different value adapter from base and capabilitiesByButton. Like
    // them, it is skipped when absent.
    if (value.maxTotalButtons() is Optional.Present) {
      writer.name("maxTotalButtons")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.maxTotalButtons() as Optional.Present)
    }
  }
}
