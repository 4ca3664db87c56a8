/*
 * Serializes a TimingEvent input object as two string fields, achievementName then idempotentKey;
 * it is write-only, so any decode attempt throws IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEvent

public object NoConnectionError : Adapter<TimingEvent> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimingEvent {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TimingEvent,
      ) {
    // Writes name/value pairs only, not the enclosing braces, so the caller must already have
    // begun a JSON object. Both fields are written every time, in this order, with no Optional
    // check.
    writer.name("achievementName")
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
  }
}
