package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.apollographql.apollo.api.Adapter

internal object RecommendationReasonAdapter : Adapter<RecommendationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationReason {
    // A null from nextString fails the non-null assertion rather than producing a null value.
    val rawValue: String = reader.nextString()!!
    return RecommendationReason.set(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationReason) {
    // Encoding writes diff(), while decoding goes through putMetric.set.
    writer.value(value.value)
  }
}
