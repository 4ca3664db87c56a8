/*
 * Reads and writes a paged connection as JSON. ConnectionAdapter takes a "pageInfo" object and an
 * "edges" list, and each edge wraps one "node". NodeAdapter and PageInfoAdapter each read
 * "__typename", rewind, and hand the same object to a fragment adapter. Fields are collected as
 * selectName reports them, so their order in the JSON may vary, and any required one still null
 * afterwards goes to missingField. Writing emits fields in a fixed order and relies on the obj()
 * wrappers to open and close each object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

object EntityConnectionAdapters {
  object ConnectionAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer1> {
    val CONNECTION_FIELD_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1 {
      var pageInfo: CpuFrequencyMetricsCollectorInitializer1.PageInfo? = null
      var edges: List<CpuFrequencyMetricsCollectorInitializer1.Edge>? = null
      while (true) {
        // The index returned matches the position in CONNECTION_FIELD_NAMES, so 0 is pageInfo and
        // 1 is edges, and anything else ends the loop.
        when (reader.selectName(CONNECTION_FIELD_NAMES)) {
          // obj(true) buffers the object, which PageInfoAdapter needs because it rewinds the
          // reader after reading __typename.
          0 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader,
              customScalarAdapters)
          // Edges use plain obj() since EdgeAdapter never rewinds, while each edge's own node is
          // buffered inside it.
          1 -> edges =
              EdgeAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response lacking either field, for example no "edges" key, reaches missingField instead
      // of producing a half-built connection.
      return CpuFrequencyMetricsCollectorInitializer1(
        pageInfo ?: missingField(reader, "pageInfo"),
        edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsCollectorInitializer1
    ) {
      // There is no beginObject here, because the obj() wrapper around this adapter opens and
      // closes the object, so only names and values are written.
      writer.name("pageInfo")
      PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      EdgeAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.edges)
    }

    const val CONNECTION_SIZE_HINT: Int = 8
  }

  object EdgeAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer1.Edge> {
    val EDGE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1.Edge {
      var node: CpuFrequencyMetricsCollectorInitializer1.Node? = null
      while (true) {
        when (reader.selectName(EDGE_NAMES)) {
          // The node is buffered for the same reason as pageInfo, since NodeAdapter rewinds to
          // parse the node twice.
          0 -> node = NodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CpuFrequencyMetricsCollectorInitializer1.Edge(
        node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsCollectorInitializer1.Edge
    ) {
      writer.name("node")
      NodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    const val EDGE_SIZE_HINT: Int = 8
  }

  object NodeAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer1.Node> {
    val TYPENAME_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start.
      reader.rewind()
      // The fragment adapter sees the whole node again, including __typename, and its result is
      // stored beside the typename rather than replacing it.
      val nodeFields: LeaderboardEntry = CpuFrequencyMetricsCollectorInitializer.LeaderboardEntryAdapter.fromJson(reader,
          customScalarAdapters)
      return CpuFrequencyMetricsCollectorInitializer1.Node(
            typename ?: missingField(reader, "__typename"),
            nodeFields
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsCollectorInitializer1.Node
    ) {
      // Fragment fields are written flat into the same object right after __typename, with no
      // nested name, matching how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CpuFrequencyMetricsCollectorInitializer.LeaderboardEntryAdapter.toJson(writer, customScalarAdapters,
          value.leaderboardEntry)
    }

    const val TYPENAME_SIZE_HINT: Int = 8
  }

  object PageInfoAdapter : Adapter<CpuFrequencyMetricsCollectorInitializer1.PageInfo> {
    val PAGEINFO_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(PAGEINFO_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start.
      reader.rewind()
      // As in NodeAdapter, the page info fragment is parsed from the rewound object, so the
      // typename and the fragment fields come from one JSON object.
      val pageInfoFields: PageInfo = PageInfoAdapters.PageInfo.fromJson(reader, customScalarAdapters)
      return CpuFrequencyMetricsCollectorInitializer1.PageInfo(
            typename ?: missingField(reader, "__typename"),
            pageInfoFields
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuFrequencyMetricsCollectorInitializer1.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoAdapters.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    const val PAGEINFO_SIZE_HINT: Int = 8
  }
}
