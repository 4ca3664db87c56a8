package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatisticsInput

import adapters.Adapters
import adapters.JsonAdapter

object SummaryStatistics : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Reading is refused because this type is only ever sent outward.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    value as SummaryStatisticsInput
    if (value.base() is Optional.Present) {
      writer.name("base")
      // The writer needs the key before its value, so these two calls cannot swap places.
      Adapters.e(Adapters.b(Adapters.d(SummaryBaseInputAdapter)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
  }
}
