/*
 * Converts a paginated GraphQL connection result between JSON and ConnectionFragment objects, in
 * both directions. ConnectionAdapter reads totalCount, an optional list of edges and pageInfo. It
 * hands each edge to EdgeAdapter, which passes the node on to NodeAdapter, and it hands pageInfo
 * to PageInfoAdapter. NodeAdapter reads each node object twice: once for __typename, then again
 * after a rewind for the spread entity-treatment fields. Required fields that never appear cause
 * missingField to throw once the object's read loop has ended.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ConnectionFragmentAdapters {
  object EdgeAdapter : Adapter<ConnectionFragment.Edge> {
    @JvmField
    val RESPONSE_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionFragment.Edge {
      var cursor: String? = null
      var node: ConnectionFragment.Node? = null

      // Keys may arrive in any order, and the loop ends when selectName returns an index other
      // than 0 or 1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object so that NodeAdapter's rewind can read it a second
          // time, and nullable turns a JSON null node into null.
          1 -> node = NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cursor is required, so a missing key makes missingField throw instead of building an Edge,
      // while node may stay null.
      return ConnectionFragment.Edge(
        cursor = cursor ?: missingField(reader, "cursor"),
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionFragment.Edge): Unit {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object NodeAdapter : Adapter<ConnectionFragment.Node> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionFragment.Node {
      var __typename: String? = null
      // Only __typename is taken in this pass, and the loop stops as soon as selectName returns
      // anything but 0.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fields of the spread fragment
      reader.rewind()
      // The reader has been rewound, so the fragment adapter sees the whole node object again,
      // __typename included.
      val nodeFragment = EntityTreatmentFieldsAdapters.EntityTreatmentFieldsAdapter.fromJson(reader, customScalarAdapters)
      return ConnectionFragment.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        nodeFragment = nodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionFragment.Node): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here, so the fragment's fields go into the same JSON object right after
      // __typename, matching the flattened read.
      EntityTreatmentFieldsAdapters.EntityTreatmentFieldsAdapter.toJson(writer, customScalarAdapters, value.nodeFragment)
    }
  }

  object PageInfoAdapter : Adapter<ConnectionFragment.PageInfo> {
    @JvmField
    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionFragment.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor may be JSON null, and it is the only PageInfo field that can remain null in
          // the result.
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both booleans are required, so for example {"endCursor":null,"hasNextPage":true} makes
      // missingField throw for hasPreviousPage.
      return ConnectionFragment.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionFragment.PageInfo): Unit {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  object ConnectionAdapter : Adapter<ConnectionFragment> {
    @JvmField
    val RESPONSE_NAMES = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConnectionFragment {
      var totalCount: Int? = null
      var edges: List<ConnectionFragment.Edge>? = null
      var pageInfo: ConnectionFragment.PageInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for edges gives null rather than an empty list, and each list element must
          // be a non-null Edge object.
          1 -> edges = EdgeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount and pageInfo must have appeared, otherwise missingField throws, but edges may
      // be null.
      return ConnectionFragment(
        totalCount = totalCount ?: missingField(reader, "totalCount"),
        edges = edges,
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order, and a null edges list is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionFragment): Unit {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      EdgeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
