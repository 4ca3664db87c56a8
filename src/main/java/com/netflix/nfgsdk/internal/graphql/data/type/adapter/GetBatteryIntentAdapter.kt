package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.getBatteryIntent
import adapter.JsonAdapter

internal object GetBatteryIntentAdapter : JsonAdapter<getBatteryIntent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getBatteryIntent {
    // A null from nextString fails the non-null assertion rather than producing a null value.
    val rawValue: String = reader.nextString()!!
    return getBatteryIntent.putMetric.set(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getBatteryIntent) {
    // Encoding writes diff(), while decoding goes through putMetric.set.
    writer.value(value.diff())
  }
}
