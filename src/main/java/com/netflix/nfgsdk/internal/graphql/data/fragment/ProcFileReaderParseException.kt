package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapters for EntitiesData. The Entity adapter pairs __typename with an entity fragment read from
 * the same object.
 */
object ProcFileReaderParseException {
  object EntityAdapter : Adapter<EntitiesData.Entity> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesData.Entity {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind so the fragment adapter reads the same object again
      reader.rewind()
      val entityFragment = EntityFragmentAdapters.EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
      // The fragment is always read before a missing __typename reaches c_2.a.
      return EntitiesData.Entity(__typename ?: missingField(reader, "__typename"), entityFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesData.Entity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EntityFragmentAdapters.EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.entityFragment)
    }
  }

  object EntitiesDataAdapter : Adapter<EntitiesData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("entities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesData {
      var entities: EntitiesData.Entity? = null
      // There is no fragment here and no rewind, so the object is read once. entities stays null
      // if its key never appears.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        entities = EntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return EntitiesData(entities)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesData) {
      writer.name("entities")
      EntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
    }
  }
}
