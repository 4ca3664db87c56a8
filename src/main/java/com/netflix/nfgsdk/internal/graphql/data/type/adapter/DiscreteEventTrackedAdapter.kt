/*
 * Converts the DiscreteEventTracked enum between JSON strings and values. It reads through
 * DiscreteEventTracked.fromValue and writes the entry's value property as a plain string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventTracked

object DiscreteEventTrackedAdapter : Adapter<DiscreteEventTracked> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscreteEventTracked =
        reader.nextString()!!.let { DiscreteEventTracked.fromValue(it) }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DiscreteEventTracked
    ) {
        // The value is written bare, with no name call, so the caller decides whether it is an
        // object field or a list element.
        writer.value(value.value)
    }
  }
