package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Adapters for EntitiesData. The Entity adapter pairs __typename with an entity fragment read from
 * the same object.
 */
object ProcFileReaderParseException {
  object EntityAdapter : a_2<EntitiesData.Entity> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): EntitiesData.Entity {
      var __typename: String? = null
      while (reader.g0(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      // rewind so the fragment adapter reads the same object again
      reader.c()
      val entityFragment = EntityFragmentAdapters.EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
      // The fragment is always read before a missing __typename reaches c_2.a.
      return EntitiesData.Entity(__typename ?: c_2.a(reader, "__typename"), entityFragment)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: EntitiesData.Entity) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EntityFragmentAdapters.EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.entityFragment)
    }
  }

  object EntitiesDataAdapter : a_2<EntitiesData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("entities")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): EntitiesData {
      var entities: EntitiesData.Entity? = null
      // There is no fragment here and no rewind, so the object is read once. entities stays null
      // if its key never appears.
      while (reader.g0(RESPONSE_NAMES) == 0) {
        entities = b_2.b(b_2.c(EntityAdapter, true)).fromJson(reader, customScalarAdapters)
      }
      return EntitiesData(entities)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: EntitiesData) {
      writer.name("entities")
      b_2.b(b_2.c(EntityAdapter, true)).toJson(writer, customScalarAdapters, value.entities)
    }
  }
}
