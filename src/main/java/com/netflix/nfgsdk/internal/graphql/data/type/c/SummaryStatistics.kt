package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatisticsInput

object SummaryStatistics : Adapter<Any> {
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
      SummaryBaseInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
  }
}
