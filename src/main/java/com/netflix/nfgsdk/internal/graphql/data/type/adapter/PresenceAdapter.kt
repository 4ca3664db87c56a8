package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.Presence
import y5.a_2

object PresenceAdapter : a_2<Presence> {
    // Static form of toJson
    @JvmStatic
    fun writeValue(
        writer: g_2,
        customScalarAdapters: i_2,
        `value`: Presence
    ) {
        // Same body as toJson. Change both together, or the two write paths will produce different
        // output.
        writer.value(value.value)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): Presence =
        reader.nextString()!!.let { Presence.fromString(it) }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: i_2,
        `value`: Presence
    ) {
        writer.value(value.value)
    }
  }
