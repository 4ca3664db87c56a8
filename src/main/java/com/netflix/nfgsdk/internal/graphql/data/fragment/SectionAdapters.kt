package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Helper class containing adapter objects for section edge serialization/deserialization.
 */
object SectionAdapters {
  // Adapter for the node of a section edge
  object SectionNodeAdapter : a_2<SectionEdge.Node> {
    /**
     * Only __typename is read from the node's own fields. The section data is read afterwards from
     * the same object.
     */
    override fun fromJson(
      reader: f_2,
      customScalarAdapters: i_2
    ): SectionEdge.Node {
        var __typename: String? = null

        var section: SectionFragment? = null

        loop@ while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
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
        if (j_2.b(j_2.f(
            "AB71816_PinotContainerSection",
            "PinotCarouselSection",
            "PinotGallerySection",
            "PinotListSection",
            "PinotNestedCarouselSection",
            "PinotSingleItemSection",
            "PinotZeroItemsSection"
          ), customScalarAdapters.c, __typename,
              customScalarAdapters.d, null)
        ) {
            // Rewind so the section fragment is read from the same object
            reader.c()
            section = SectionFragmentAdapters.SectionFragmentAdapter.fromJson(reader,
                customScalarAdapters)
        }

        return SectionEdge.Node(
          __typename = __typename,

          section = section
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: SectionEdge.Node
    ) {
        writer.name("__typename")
        b_2.a.toJson(writer, customScalarAdapters, value.__typename)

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
  object SectionEdgeAdapter : a_2<SectionEdge> {
    override fun fromJson(
      reader: f_2,
      customScalarAdapters: i_2
    ): SectionEdge {
        var id: String? = null

        var cursor: String? = null

        var node: SectionEdge.Node? = null

        loop@ while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
                0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                1 -> cursor = b_2.a.fromJson(reader, customScalarAdapters)
                2 -> node = b_2.b(
                      b_2.c(SectionNodeAdapter, true)
                    ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SectionEdge(
          id = id ?: c_2.a(reader, "id"),

          cursor = cursor ?: c_2.a(reader, "cursor"),

          node = node
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: SectionEdge
    ) {
        writer.name("id")
          b_2.a.toJson(writer, customScalarAdapters, value.id)

        writer.name("cursor")
          b_2.a.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
          // Uses the same wrapping as fromJson, so node is written and read through one path.
          b_2.b(
            b_2.c(SectionNodeAdapter, true)
          ).toJson(writer, customScalarAdapters, value.node)

    }

    val RESPONSE_NAMES = listOf(
      "id",
      "cursor",
      "node",
    )
}
}
