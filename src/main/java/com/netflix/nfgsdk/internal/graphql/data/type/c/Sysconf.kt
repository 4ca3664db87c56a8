package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthEventInput

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Adapter for GrowthEventInput, not for the Sysconf type in the parent package.
 */
object Sysconf : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    value as GrowthEventInput
    // Keys appear in this fixed order, each only when its Optional is Present. If all four are
    // absent, no members are written.
    if (value.growthInputNode() is Optional.Present) {
      writer.name("growthInputNode")
      Adapters.e(Adapters.b(Adapters.d(ProcFileReaderParseException)))
          .toJson(writer, customScalarAdapters, value.growthInputNode() as Optional.Present)
    }
    if (value.growthAction() is Optional.Present) {
      writer.name("growthAction")
      Adapters.e(Adapters.b(GrowthActionAdapter)).toJson(writer, customScalarAdapters,
          value.growthAction() as Optional.Present)
    }
    if (value.growthActionName() is Optional.Present) {
      writer.name("growthActionName")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.growthActionName() as Optional.Present)
    }
    // sessionId goes through the same value adapter as growthActionName.
    if (value.sessionId() is Optional.Present) {
      writer.name("sessionId")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.sessionId() as Optional.Present)
    }
  }
}
