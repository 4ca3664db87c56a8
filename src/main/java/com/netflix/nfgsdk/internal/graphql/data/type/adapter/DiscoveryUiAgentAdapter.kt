/*
 * Serializes DiscoveryUiAgent for GraphQL input only. fromJson always throws, and toJson writes
 * the single optional base field using AddEnumArrayToJsonAdapter wrapped with obj, nullable and
 * present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryUiAgent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object DiscoveryUiAgentAdapter : Adapter<DiscoveryUiAgent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryUiAgent {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only the field is written here. Opening and closing the surrounding object is left to the
     * caller, the same way the obj() wrapper below handles the object around the delegated
     * adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiscoveryUiAgent
    ) {
      if (value.base is Optional.Present) {
        writer.name("base")
        AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
