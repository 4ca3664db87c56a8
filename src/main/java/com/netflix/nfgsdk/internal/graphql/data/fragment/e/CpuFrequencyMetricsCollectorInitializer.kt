/*
 * Describes one edge of a paged section list: a required id and cursor, plus a nullable node
 * holding the section. The node's fields come from CpuFrequencyMetricsCollectorInitializer1,
 * behind a PinotBaseSection fragment that lists seven concrete section types.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotSection
import com.apollographql.apollo.api.CompiledFragment as k_2
import com.apollographql.apollo.api.CompiledSelection as o_2

object CpuFrequencyMetricsCollectorInitializer {
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  private val sectionTypes: List<o_2> = listOf(g_2.Builder("__typename",
      h_2(commonType.type)).build(), k_2.Builder("PinotBaseSection",
      listOf("AB71816_PinotContainerSection", "PinotCarouselSection", "PinotGallerySection",
      "PinotListSection", "PinotNestedCarouselSection", "PinotSingleItemSection",
      "PinotZeroItemsSection")).selections(CpuFrequencyMetricsCollectorInitializer1.selections).build())

  /**
   * id and cursor are wrapped as non-null, but node is not, so an edge without a section still
   * fits this shape. The list nests sectionTypes, which is why sectionTypes is declared above it.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(g_2.Builder("id",
      h_2(GraphQLID.type)).build(), g_2.Builder("cursor",
      h_2(commonType.type)).build(), g_2.Builder("node",
      PinotSection.type).selections(sectionTypes).build())
}
