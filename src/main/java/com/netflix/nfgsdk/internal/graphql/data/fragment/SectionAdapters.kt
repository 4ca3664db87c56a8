package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Helper class containing adapter objects for section edge serialization/deserialization.
 */
object SectionAdapters {
  // Adapter for the node of a section edge
  object SectionNodeAdapter : Adapter<SectionEdge.Node> {
    /**
     * Only __typename is read from the node's own fields. The section data is read afterwards from
     * the same object.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SectionEdge.Node {
        var __typename: String? = null

        var section: SectionFragment? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type check needs __typename, so a node without one fails before any section data is
        // read.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Only these seven section types carry a section fragment. Any other __typename gives a
        // Node with a null section rather than an error.
        if (possibleTypes("AB71816_PinotContainerSection", "PinotCarouselSection", "PinotGallerySection", "PinotListSection", "PinotNestedCarouselSection", "PinotSingleItemSection", "PinotZeroItemsSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // Rewind so the section fragment is read from the same object
            reader.rewind()
            section = SectionFragmentAdapters.SectionFragmentAdapter.fromJson(reader,
                customScalarAdapters)
        }

        return SectionEdge.Node(
          __typename = __typename,

          section = section
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionEdge.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // With a null section only __typename is written. Otherwise the section fields follow in
        // the same object with no field name in between, matching the rewind in fromJson.
        if (value.section != null) SectionFragmentAdapters.SectionFragmentAdapter.toJson(
            writer, customScalarAdapters, value.section)
    }

    val RESPONSE_NAMES = listOf(
      "__typename",
    )
}

  /**
   * An edge needs id and cursor, while node may be null.
   */
  object SectionEdgeAdapter : Adapter<SectionEdge> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SectionEdge {
        var id: String? = null

        var cursor: String? = null

        var node: SectionEdge.Node? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> node = SectionNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SectionEdge(
          id = id ?: missingField(reader, "id"),

          cursor = cursor ?: missingField(reader, "cursor"),

          node = node
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionEdge
    ) {
        writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("cursor")
          StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
          // Uses the same wrapping as fromJson, so node is written and read through one path.
          SectionNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

    }

    val RESPONSE_NAMES = listOf(
      "id",
      "cursor",
      "node",
    )
}
}
