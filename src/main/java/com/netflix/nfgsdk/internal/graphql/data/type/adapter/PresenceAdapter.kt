package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Presence

object PresenceAdapter : Adapter<Presence> {
    // Static form of toJson
    @JvmStatic
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Presence
    ) {
        // Same body as toJson. Change both together, or the two write paths will produce different
        // output.
        writer.value(value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presence =
        reader.nextString()!!.let { Presence.fromString(it) }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Presence
    ) {
        writer.value(value.value)
    }
  }
