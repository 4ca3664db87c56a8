package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.insertAndTriggerOnUpdatedefault

import com.apollographql.apollo.api.Adapter as JsonAdapter

/**
 * Scalar adapter: insertAndTriggerOnUpdatedefault travels as a plain JSON string. It is built via
 * putMetric.diff and written from set().
 */
public object Presented : JsonAdapter<insertAndTriggerOnUpdatedefault> {
      /**
       * A JSON null makes the !! throw.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      insertAndTriggerOnUpdatedefault = insertAndTriggerOnUpdatedefault.putMetric.diff(reader.nextString()!!)

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: insertAndTriggerOnUpdatedefault,
      ) {
        writer.value(value.set())
      }
}
