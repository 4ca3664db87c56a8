package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.insertAndTriggerOnUpdatedefault

import adapters.JsonAdapter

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
