/*
 * Reads and writes a list section's JSON, the PinotListSection fragment imported here as
 * EntitiesData, whose only key is an optional entities object. EntitiesDataAdapter reads that key
 * and passes the object, buffered, to EntityAdapter. EntityAdapter takes __typename, rewinds the
 * reader and lets ConnectionFragmentAdapters.ConnectionAdapter parse the same object as the
 * entity's connection fragment. Writing follows the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotListSection as EntitiesData
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters as i_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object ProcFileReaderParseException {
  object EntityAdapter : a_2<EntitiesData.Entity> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): EntitiesData.Entity {
      var __typename: String? = null
      // Only index 0, __typename, keeps the loop going; any other result ends it.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind so the fragment adapter reads the same object again
      reader.rewind()
      val entityFragment = ConnectionFragmentAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename fails the parse through missingField, after the fragment has already
      // been read.
      return EntitiesData.Entity(__typename ?: missingField(reader, "__typename"), entityFragment)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: EntitiesData.Entity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConnectionFragmentAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.entityFragment)
    }
  }

  object EntitiesDataAdapter : a_2<EntitiesData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("entities")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): EntitiesData {
      var entities: EntitiesData.Entity? = null
      // If entities is absent, the result is EntitiesData(null). If the key repeats, the last
      // value is kept.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the object so that EntityAdapter's rewind works, and nullable() turns
        // a JSON null into a null entity.
        entities = EntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return EntitiesData(entities)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: EntitiesData) {
      writer.name("entities")
      EntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
    }
  }
}

// The list section's entities under the names this adapter writes them by.
private val EntitiesData.Entity.__typename get() = typename
private val EntitiesData.Entity.entityFragment get() = pinotEntityConnection
