/*
 * Converts a video's summary between JSON and VideoSummaryData, named VideoEntity here; the
 * summary holds a type name, a numeric id, a unified entity id and an optional title. Unlike the
 * variant adapters, this one reads __typename as an ordinary field, so it walks the object once
 * and needs no rewind.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.VideoSummaryData as VideoEntity
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters as i_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object VideoEntityAdapters {
  object VideoEntityAdapter : a_2<VideoEntity> {
    /**
     * Names may arrive in any order; each index picks the adapter that parses the value for that
     * name.
     */
    val selectionNames: List<String> = listOf("__typename", "videoId", "unifiedEntityId", "title")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): VideoEntity {
      var __typename: String? = null
      var videoId: Int? = null
      var unifiedEntityId: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, scalarAdapters)
          1 -> videoId = IntAdapter.fromJson(reader, scalarAdapters)
          2 -> unifiedEntityId = StringAdapter.fromJson(reader, scalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // All fields but title are required. The first one found missing stops reading with an error
      // naming it, so a later missing field goes unreported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (videoId == null) {
        missingField(reader, "videoId")
      }
      if (unifiedEntityId == null) {
        missingField(reader, "unifiedEntityId")
      }
      return VideoEntity(
        __typename = __typename,
        videoId = videoId,
        unifiedEntityId = unifiedEntityId,
        title = title
      )
    }

    /**
     * All four fields are always written in this order, with title as JSON null when absent. For
     * example, "__typename", then "videoId": 7, then "unifiedEntityId", then "title": null all go
     * into the caller's open object.
     */
    override fun toJson(writer: g_2, scalarAdapters: i_2, value: VideoEntity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, scalarAdapters, value.__typename)

      writer.name("videoId")
      IntAdapter.toJson(writer, scalarAdapters, value.videoId)

      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, scalarAdapters, value.unifiedEntityId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, scalarAdapters, value.title)
    }
  }
}
