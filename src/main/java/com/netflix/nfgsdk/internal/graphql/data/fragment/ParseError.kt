package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Response adapters for NetworkError and its nested types. Each toJson writes its fields in the
 * same order as its RESPONSE_NAMES.
 */
object ParseError {
  object EdgeAdapter : a_2<NetworkError.Edge> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is matched by name. The loop ends on any result other than 0, and the rest
     * of the object is left to the fragment adapter after the rewind.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NetworkError.Edge {
      var __typename: String? = null
      while (reader.g0(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      // rewind so the fragment adapter reads the same object again
      reader.c()
      val edgeFragment = NoConnectionError.EdgeFragmentAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename is passed to c_2.a with the field name rather than kept as null.
      return NetworkError.Edge(__typename ?: c_2.a(reader, "__typename"), edgeFragment)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError.Edge) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its output goes into the same object right
      // after __typename. This mirrors the rewind in fromJson.
      NoConnectionError.EdgeFragmentAdapter.toJson(writer, customScalarAdapters, value.edgeFragment)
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
      // The loop exits on any result other than 0 to 3. A repeated key overwrites the earlier
      // value.
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> startCursor = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> endCursor = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = b_2.f.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both cursors may stay null, but both page flags are required and go through c_2.a when
      // absent.
      return NetworkError.PageInfo(
        startCursor,
        endCursor,
        hasNextPage ?: c_2.a(reader, "hasNextPage"),
        hasPreviousPage ?: c_2.a(reader, "hasPreviousPage")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError.PageInfo) {
      writer.name("startCursor")
      b_2.i.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      b_2.i.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      b_2.f.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      b_2.f.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  object NetworkErrorAdapter : a_2<NetworkError> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sections")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): NetworkError {
      var __typename: String? = null
      var sections: NetworkError.Sections? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // sections is nullable, so a missing key leaves it null.
          1 -> sections = b_2.b(b_2.d(SectionsAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.c()
      // This runs after the rewind, so it reads the object from its start rather than from where
      // the loop stopped.
      val authFailureError = JSONException.AuthFailureErrorAdapter.fromJson(reader, customScalarAdapters)
      return NetworkError(__typename ?: c_2.a(reader, "__typename"), sections, authFailureError)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("sections")
      b_2.b(b_2.d(SectionsAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.sections)
      // Written without a name after sections, into the same object that fromJson rewinds and
      // reads twice.
      JSONException.AuthFailureErrorAdapter.toJson(writer, customScalarAdapters, value.authFailureError)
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
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          // edges is the only optional field here. totalCount and pageInfo are required below and
          // go through c_2.a when missing.
          1 -> edges = b_2.b(b_2.a(b_2.c(EdgeAdapter, true))).fromJson(reader, customScalarAdapters)
          2 -> pageInfo = b_2.d(PageInfoAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NetworkError.Sections(
        totalCount ?: c_2.a(reader, "totalCount"),
        edges,
        pageInfo ?: c_2.a(reader, "pageInfo")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NetworkError.Sections) {
      writer.name("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      b_2.b(b_2.a(b_2.c(EdgeAdapter, true))).toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      b_2.d(PageInfoAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
