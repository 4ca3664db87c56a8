/*
 * Converts section edges between JSON and objects. SectionEdgeAdapter reads id, cursor and an
 * optional node, and passes the node to SectionNodeAdapter wrapped as a buffered, nullable object.
 * SectionNodeAdapter reads __typename. When that names one of seven section types, it rewinds the
 * buffered node and has SectionResponseAdapter.SectionAdapter read the section fragment from the
 * same fields. On writing, the section's fields go flat into the node object after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge as SectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData as SectionFragment
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters as i_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.nullable

/**
 * Helper class containing adapter objects for section edge serialization/deserialization.
 */
object SectionAdapters {
  // Adapter for the node of a section edge
  object SectionNodeAdapter : a_2<SectionEdge.Node> {
    override fun fromJson(
      reader: f_2,
      customScalarAdapters: i_2
    ): SectionEdge.Node {
        var __typename: String? = null

        var section: SectionFragment? = null

        // Only __typename is matched here; the section's own fields are left for the read after
        // the rewind.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type check below needs __typename, so a node without it stops reading.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // evaluate is true when __typename is any of the seven listed names; for example,
        // "PinotListSection" yields a section, while an unlisted name leaves pinotSectionData
        // null.
        if (possibleTypes(
            "AB71816_PinotContainerSection",
            "PinotCarouselSection",
            "PinotGallerySection",
            "PinotListSection",
            "PinotNestedCarouselSection",
            "PinotSingleItemSection",
            "PinotZeroItemsSection"
          ).evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // Rewind so the section fragment is read from the same object
            reader.rewind()
            section = SectionResponseAdapter.SectionAdapter.fromJson(reader,
                customScalarAdapters)
        }

        return SectionEdge.Node(
          __typename = __typename,

          pinotSectionData = section
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: SectionEdge.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The section fragment writes its fields into the node object that is already open, so no
        // nested key appears; a null section adds nothing after __typename.
        if (value.pinotSectionData != null) SectionResponseAdapter.SectionAdapter.toJson(
            writer, customScalarAdapters, value.pinotSectionData)
    }

    val RESPONSE_NAMES = listOf(
      "__typename",
    )
}

  /**
   * Reads an edge whose id and cursor are required and whose node is optional.
   */
  object SectionEdgeAdapter : a_2<SectionEdge> {
    override fun fromJson(
      reader: f_2,
      customScalarAdapters: i_2
    ): SectionEdge {
        var id: String? = null

        var cursor: String? = null

        var node: SectionEdge.Node? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // Buffering the node is what lets SectionNodeAdapter rewind to read the section
                // fragment.
                2 -> node = SectionNodeAdapter
                      .obj(true)
                    .nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField raises an error naming whichever of id or cursor never appeared; only node
        // may end up null.
        return SectionEdge(
          id = id ?: missingField(reader, "id"),

          cursor = cursor ?: missingField(reader, "cursor"),

          node = node
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: SectionEdge
    ) {
        writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("cursor")
          StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
          // The same buffered, nullable wrapper as in fromJson writes a null node as JSON null.
          SectionNodeAdapter
            .obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.node)

    }

    /**
     * Each name's index matches its branch in fromJson, so reordering the list alone would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "cursor",
      "node",
    )
}
}
