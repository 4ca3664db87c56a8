/*
 * Converts the box-shot treatment fragment between JSON and its Kotlin classes using Apollo
 * adapters. EntityAdapter is the entry point: it reads the nullable unifiedEntity and
 * contextualArtwork fields and hands each to a nested adapter, and contextualArtwork goes one
 * level deeper to verticalArtwork. The two leaf adapters read __typename, rewind the buffered
 * object and let another fragment's adapter read that same object, so each leaf's JSON is one
 * object holding both sets of fields. Writing mirrors reading key by key.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBoxShotEntityTreatment as EntityArtworkData
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object Sysconf {
  /**
   * Reads a verticalArtwork object and needs a rewindable reader, which is why
   * VerticalArtworkAdapter wraps it with obj(true).
   */
  object TypenameAdapter : a_2<EntityArtworkData.VerticalArtwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): EntityArtworkData.VerticalArtwork {
      var __typename: String? = null

      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // ends the loop, so only __typename is collected on this pass.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()

      val artworkFragment = CompositeMetricsCollectorBuilder.KeyedUrlAdapter.fromJson(reader, customScalarAdapters)

      // If __typename is absent, missingField throws instead of building the object.
      return EntityArtworkData.VerticalArtwork(
        __typename ?: missingField(reader, "__typename"),
        artworkFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: EntityArtworkData.VerticalArtwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call because the fragment adapter puts its fields into the
      // same object that already holds __typename.
      CompositeMetricsCollectorBuilder.KeyedUrlAdapter.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Neither field is required, so an object with neither key still yields a treatment whose two
   * parts are both null.
   */
  object EntityAdapter : a_2<EntityArtworkData> {
    val RESPONSE_NAMES: List<String> = listOf("unifiedEntity", "contextualArtwork")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): EntityArtworkData {
      var metric: EntityArtworkData.UnifiedEntity? = null

      var contextualArtwork: EntityArtworkData.ContextualArtwork? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so MetricTypenameAdapter can rewind inside it, and
          // nullable() turns a JSON null into a Kotlin null without calling that adapter.
          0 -> metric = MetricTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // No buffering is needed here because VerticalArtworkAdapter never rewinds; buffering
          // happens one level down, for verticalArtwork.
          1 -> contextualArtwork = VerticalArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EntityArtworkData(
        metric,
        contextualArtwork
      )
    }

    /**
     * Both keys are written every time, null values included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: EntityArtworkData) {
      writer.name("unifiedEntity")
      MetricTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)

      writer.name("contextualArtwork")
      VerticalArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
    }
  }

  /**
   * Follows the same read-then-rewind pattern as TypenameAdapter, but
   * CpuMetricsCollectorInitializer.VideoNodeAdapter reads the rest of the unifiedEntity object.
   */
  object MetricTypenameAdapter : a_2<EntityArtworkData.UnifiedEntity> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): EntityArtworkData.UnifiedEntity {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()

      val entityFragment = CpuMetricsCollectorInitializer.VideoNodeAdapter.fromJson(reader, customScalarAdapters)

      return EntityArtworkData.UnifiedEntity(
        __typename ?: missingField(reader, "__typename"),
        entityFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: EntityArtworkData.UnifiedEntity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CpuMetricsCollectorInitializer.VideoNodeAdapter.toJson(writer, customScalarAdapters, value.entityFragment)
    }
  }

  object VerticalArtworkAdapter : a_2<EntityArtworkData.ContextualArtwork> {
    val RESPONSE_NAMES: List<String> = listOf("verticalArtwork")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): EntityArtworkData.ContextualArtwork {
      var verticalArtwork: EntityArtworkData.VerticalArtwork? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is buffered for the same reason as unifiedEntity above: TypenameAdapter rewinds
          // the reader.
          0 -> verticalArtwork = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return EntityArtworkData.ContextualArtwork(
        verticalArtwork
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: EntityArtworkData.ContextualArtwork) {
      writer.name("verticalArtwork")
      TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verticalArtwork)
    }
  }
}

// The box-shot treatment's parts under the names this adapter writes them by.
private val EntityArtworkData.VerticalArtwork.artworkFragment get() = basicImage
private val EntityArtworkData.UnifiedEntity.entityFragment get() = movieOrShowEntity
