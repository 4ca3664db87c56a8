/*
 * Converts NGPPresence_Status to and from a JSON string. fromJson reads a string and maps it with
 * fromValue. toJson writes the enum's value property, as does writeValue, which @JvmStatic makes
 * callable as a static method from Java.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status
import com.apollographql.apollo.api.Adapter

object PresenceStatusAdapter : Adapter<NGPPresence_Status> {
    // Static form of toJson
    @JvmStatic
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NGPPresence_Status
    ) {
        // Same body as toJson. Change both together, or the two write paths will produce different
        // output.
        writer.value(value.value)
    }

    /**
     * The !! makes a JSON null fail here instead of reaching fromValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPresence_Status =
        reader.nextString()!!.let { NGPPresence_Status.fromValue(it) }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NGPPresence_Status
    ) {
        writer.value(value.value)
    }
  }
