package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2

object VideoEntityAdapters {
  object VideoEntityAdapter : a_2<VideoEntity> {
    /**
     * The positions here match branches 0..3 in fromJson.
     */
    val selectionNames: List<String> = listOf("__typename", "videoId", "unifiedEntityId", "title")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): VideoEntity {
      var __typename: String? = null
      var videoId: Int? = null
      var unifiedEntityId: String? = null
      var title: String? = null
      while (true) {
        when (reader.g0(selectionNames)) {
          0 -> __typename = b_2.a.fromJson(reader, scalarAdapters)
          1 -> videoId = b_2.b.fromJson(reader, scalarAdapters)
          2 -> unifiedEntityId = b_2.a.fromJson(reader, scalarAdapters)
          3 -> title = b_2.i.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // __typename, videoId and unifiedEntityId are required. title uses a different adapter and
      // is never checked, so it may be null.
      if (__typename == null) {
        c_2.a(reader, "__typename")
      }
      if (videoId == null) {
        c_2.a(reader, "videoId")
      }
      if (unifiedEntityId == null) {
        c_2.a(reader, "unifiedEntityId")
      }
      return VideoEntity(
        typename = __typename,
        videoId = videoId,
        unifiedEntityId = unifiedEntityId,
        title = title
      )
    }

    override fun toJson(writer: g_2, scalarAdapters: i_2, value: VideoEntity) {
      writer.name("__typename")
      b_2.a.toJson(writer, scalarAdapters, value.typename)

      writer.name("videoId")
      b_2.b.toJson(writer, scalarAdapters, value.videoId)

      writer.name("unifiedEntityId")
      b_2.a.toJson(writer, scalarAdapters, value.unifiedEntityId)

      // title is written even when null.
      writer.name("title")
      b_2.i.toJson(writer, scalarAdapters, value.title)
    }
  }
}
