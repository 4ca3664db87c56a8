/*
 * Reads and writes a video node whose video-summary fragment exists only for certain concrete
 * types. fromJson scans for __typename, requires it, then tests it against the fragment's possible
 * types along with the skip and defer state carried in customScalarAdapters. On a match it rewinds
 * and lets the video entity adapter parse the whole object; otherwise the fragment stays null.
 * toJson writes __typename and then, only when the fragment is set, its fields at the same level.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.MovieOrShowEntity as VideoNode
import com.netflix.nfgsdk.internal.graphql.data.fragment.VideoSummaryData as VideoFields
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.possibleTypes

object CpuMetricsCollectorInitializer {
  object VideoNodeAdapter : JsonAdapter<VideoNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoNode {
      var __typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // check throws IllegalStateException when no __typename key appeared, because the type test
      // below needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      var session: VideoFields?
      // The fragment is only read when the typename is one of its possible types
      session = if (possibleTypes("Episode", "Movie", "Season", "Show", "Supplemental").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding lets the fragment adapter start from the object's first key rather than from
        // where the typename scan stopped.
        reader.rewind()
        VideoEntityAdapters.VideoEntityAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return VideoNode(
        __typename = __typename,
        videoSummaryData = session
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoNode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing more, so a node read as an unmatched type round-trips as
      // just its __typename.
      if (value.videoSummaryData != null) {
        VideoEntityAdapters.VideoEntityAdapter.toJson(writer, customScalarAdapters, value.videoSummaryData)
      }
    }

    const val VERSION: Int = 8
  }
}
