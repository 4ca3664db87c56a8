package com.netflix.nfgsdk.internal.graphql.data.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import adapters.Adapters
import adapters.JsonAdapter
import adapters.TypeConditions

object CpuMetricsCollectorInitializer {
  object VideoNodeAdapter : JsonAdapter<VideoNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoNode {
      var __typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // The type condition below needs the typename, so its absence throws IllegalStateException
      // instead of going to missingField.
      check(__typename != null) {
        "__typename was not found"
      }
      var session: VideoFields?
      // The fragment is only read when the typename is one of its possible types
      session = if (TypeConditions.evaluate(
          TypeConditions.possibleTypes("Episode", "Movie", "Season", "Show", "Supplemental"),
          customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        // Rewinding lets VideoFieldsAdapter read the object from its start, including fields
        // skipped while looking for __typename.
        reader.rewind()
        VideoFieldsAdapters.VideoFieldsAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return VideoNode(
        __typename = __typename,
        session = session
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoNode
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When session is null, only __typename is written and no fragment fields follow.
      if (value.session != null) {
        VideoFieldsAdapters.VideoFieldsAdapter.toJson(writer, customScalarAdapters, value.session)
      }
    }

    const val VERSION: Int = 8
  }
}
