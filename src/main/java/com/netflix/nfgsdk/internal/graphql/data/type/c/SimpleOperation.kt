package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SimpleOperationInput

import adapters.Adapters
import adapters.JsonAdapter

object SimpleOperation : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // A value that is not a SimpleOperationInput fails here with ClassCastException before
    // anything is written.
    value as SimpleOperationInput
    // If pageCapabilities is absent, the output holds only the path key.
    if (value.pageCapabilities() is Optional.Present) {
      writer.name("pageCapabilities")
      Adapters.e(Adapters.b(Adapters.d(DataAccessEventArgs)))
          .toJson(writer, customScalarAdapters, value.pageCapabilities() as Optional.Present)
    }
    // path has no Optional check, so its key is written on every call.
    writer.name("path")
    Adapters.a.toJson(writer, customScalarAdapters, value.path())
  }
}
