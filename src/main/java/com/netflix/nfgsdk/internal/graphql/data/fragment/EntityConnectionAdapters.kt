package com.netflix.nfgsdk.internal.graphql.data.fragment

import adapters.Adapters
import adapters.JsonAdapter
import adapters.JsonFieldUtils
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object EntityConnectionAdapters {
  object ConnectionAdapter : JsonAdapter<EntityConnection> {
    val CONNECTION_FIELD_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    /**
     * Reads keys in any order until selectName returns an index outside the list. If a key appears
     * twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityConnection {
      var pageInfo: EntityConnection.PageInfo? = null
      var edges: List<EntityConnection.Edge>? = null
      while (true) {
        when (reader.selectName(CONNECTION_FIELD_NAMES)) {
          0 -> pageInfo = Adapters.obj(PageInfoAdapter, true).fromJson(reader,
              customScalarAdapters)
          1 -> edges =
              Adapters.list(Adapters.obj(EdgeAdapter)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A field still null here means its key never appeared. missingField reports it, so both
      // fields are required and an empty object fails.
      return EntityConnection(
        pageInfo ?: JsonFieldUtils.missingField(reader, "pageInfo"),
        edges ?: JsonFieldUtils.missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntityConnection
    ) {
      writer.name("pageInfo")
      // The true flag is passed for PageInfoAdapter and NodeAdapter, both of which rewind the
      // reader. EdgeAdapter is used without it.
      Adapters.obj(PageInfoAdapter, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Adapters.list(Adapters.obj(EdgeAdapter)).toJson(writer, customScalarAdapters,
          value.edges)
    }

    const val CONNECTION_SIZE_HINT: Int = 8
  }

  object EdgeAdapter : JsonAdapter<EntityConnection.Edge> {
    val EDGE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityConnection.Edge {
      var node: EntityConnection.Node? = null
      while (true) {
        when (reader.selectName(EDGE_NAMES)) {
          // The node key is required. A JSON null here is decoded by NodeAdapter rather than
          // accepted as a missing node.
          0 -> node = Adapters.obj(NodeAdapter, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EntityConnection.Edge(
        node ?: JsonFieldUtils.missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntityConnection.Edge
    ) {
      writer.name("node")
      Adapters.obj(NodeAdapter, true).toJson(writer, customScalarAdapters, value.node)
    }

    const val EDGE_SIZE_HINT: Int = 8
  }

  object NodeAdapter : JsonAdapter<EntityConnection.Node> {
    val TYPENAME_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This reads the object twice. The first pass captures __typename, and the second, after the
     * rewind, lets NodeFieldsAdapter read every field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityConnection.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start.
      reader.rewind()
      val nodeFields: NodeFields = NodeFieldsAdapters.NodeFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return EntityConnection.Node(
            typename ?: JsonFieldUtils.missingField(reader, "__typename"),
            nodeFields
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntityConnection.Node
    ) {
      // No beginObject here, so __typename and the fragment fields land in the one object the
      // caller opened. They stay flat, not nested.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NodeFieldsAdapters.NodeFieldsAdapter.toJson(writer, customScalarAdapters,
          value.nodeFields)
    }

    const val TYPENAME_SIZE_HINT: Int = 8
  }

  object PageInfoAdapter : JsonAdapter<EntityConnection.PageInfo> {
    val PAGEINFO_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityConnection.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(PAGEINFO_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start.
      reader.rewind()
      val pageInfoFields: PageInfoFields = PageInfoFieldsAdapters.PageInfoFieldsAdapter.fromJson(reader, customScalarAdapters)
      return EntityConnection.PageInfo(
            typename ?: JsonFieldUtils.missingField(reader, "__typename"),
            pageInfoFields
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntityConnection.PageInfo
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoFieldsAdapters.PageInfoFieldsAdapter.toJson(writer, customScalarAdapters, value.pageInfoFields)
    }

    const val PAGEINFO_SIZE_HINT: Int = 8
  }
}
