package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.UserJourneyNode

import com.apollographql.apollo.api.Adapter as JsonAdapter

/**
 * Scalar adapter: UserJourneyNode travels as a plain JSON string. It is built via
 * putMetric.diff and written from set().
 */
public object Presented : JsonAdapter<UserJourneyNode> {
      /**
       * A JSON null makes the !! throw.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserJourneyNode = UserJourneyNode.safeValueOf(reader.nextString()!!)

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserJourneyNode,
      ) {
        writer.value(value.rawValue)
      }
}
