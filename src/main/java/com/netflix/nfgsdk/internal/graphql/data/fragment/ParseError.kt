/*
 * Reads and writes the JSON of a paged section list, the SectionListPage fragment imported here as
 * NetworkError. NetworkErrorAdapter is the entry point: it hands the optional sections object to
 * SectionsAdapter, which passes each edge to EdgeAdapter and the paging block to PageInfoAdapter.
 * EdgeAdapter and NetworkErrorAdapter first read their own keys, then rewind the reader so that a
 * fragment adapter from SectionAdapters or GameFragmentAdapters can parse the same object again.
 * When writing, each fragment's fields are added to the same JSON object after the keys this file
 * writes. The adapters are stateless objects; the only data they share is their RESPONSE_NAMES
 * lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionListPage as NetworkError
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters as i_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object ParseError {
  object EdgeAdapter : a_2<NetworkError.Edge> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NetworkError.Edge {
      var __typename: String? = null
      // selectName returns 0 only for __typename, so any other result ends the loop. If the key
      // appears twice, the later value overwrites the earlier one.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind so the fragment adapter reads the same object again
      reader.rewind()
      val edgeFragment = SectionAdapters.SectionEdgeAdapter.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingField fails the parse instead of building an Edge
      // with a null type.
      return NetworkError.Edge(__typename ?: missingField(reader, "__typename"), edgeFragment)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError.Edge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the current object under no key of their own, so the caller
      // must already have opened the object, as obj() does.
      SectionAdapters.SectionEdgeAdapter.toJson(writer, customScalarAdapters, value.edgeFragment)
    }
  }

  object PageInfoAdapter : a_2<NetworkError.PageInfo> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NetworkError.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      // Keys are matched by their index in RESPONSE_NAMES: 0 is startCursor, 1 is endCursor, 2 is
      // hasNextPage and 3 is hasPreviousPage. Any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The cursors may stay null. For example, {"hasNextPage":false,"hasPreviousPage":false}
      // gives a PageInfo with both cursors null, but a missing boolean fails through missingField.
      return NetworkError.PageInfo(
        startCursor,
        endCursor,
        hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage ?: missingField(reader, "hasPreviousPage")
      )
    }

    /**
     * All four keys are written in a fixed order. A null cursor is written as JSON null by
     * NullableStringAdapter.
     */
    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError.PageInfo) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  object NetworkErrorAdapter : a_2<NetworkError> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sections")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NetworkError {
      var __typename: String? = null
      var sections: NetworkError.Sections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // sections stays null both when the key is absent and when its value is JSON null,
          // because nullable() reads a JSON null as null.
          1 -> sections = SectionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.rewind()
      val authFailureError = GameFragmentAdapters.SectionListPageSummaryAdapter.fromJson(reader, customScalarAdapters)
      return NetworkError(__typename ?: missingField(reader, "__typename"), sections, authFailureError)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("sections")
      SectionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sections)
      // The summary fragment is written last, into the same object and under no key, in the same
      // way as the edge fragment in EdgeAdapter.
      GameFragmentAdapters.SectionListPageSummaryAdapter.toJson(writer, customScalarAdapters, value.authFailureError)
    }
  }

  object SectionsAdapter : a_2<NetworkError.Sections> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NetworkError.Sections {
      var totalCount: Int? = null
      var edges: List<NetworkError.Edge>? = null
      var pageInfo: NetworkError.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each edge object so that EdgeAdapter's rewind can re-read it. The
          // edges list as a whole may be null.
          1 -> edges = EdgeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount and pageInfo are required, while edges may be missing. For example,
      // {"totalCount":0,"pageInfo":{…}} gives Sections(0, null, pageInfo).
      return NetworkError.Sections(
        totalCount ?: missingField(reader, "totalCount"),
        edges,
        pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError.Sections) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      // The writer uses the same obj(true).list().nullable() chain as the reader, so the JSON it
      // writes has the shape fromJson expects.
      EdgeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}

// The page's edge and summary under the names this adapter writes them by.
private val NetworkError.Edge.edgeFragment get() = pinotSectionEdge
private val NetworkError.authFailureError get() = pinotSectionListPageSummary
