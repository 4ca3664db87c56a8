/*
 * Serializes EventListener as GraphQL input. Parsing is refused, and toJson writes the optional
 * base field through AddEnumArrayToJsonAdapter wrapped in obj and present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.EventListener
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ErrorDefaultAdapter : Adapter<EventListener> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListener {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventListener
    ) {
      if (value.base is Optional.Present) {
        writer.name("base")
        // There is no nullable wrapper in this chain, so the unwrapped base value goes straight to
        // the object adapter.
        AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
