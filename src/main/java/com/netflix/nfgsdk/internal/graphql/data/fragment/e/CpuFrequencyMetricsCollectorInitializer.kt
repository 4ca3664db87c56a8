package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotSection
import y5.k_2
import y5.o_2

object CpuFrequencyMetricsCollectorInitializer {
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  /**
   * All seven section types listed here share the fields in
   * CpuFrequencyMetricsCollectorInitializer1.selections, which then adds fields per type.
   */
  private val sectionTypes: List<o_2> = listOf(g_2.a_2("__typename",
      h_2.b(commonType.type)).c(), k_2.a_2("PinotBaseSection",
      listOf("AB71816_PinotContainerSection", "PinotCarouselSection", "PinotGallerySection",
      "PinotListSection", "PinotNestedCarouselSection", "PinotSingleItemSection",
      "PinotZeroItemsSection")).b(CpuFrequencyMetricsCollectorInitializer1.selections).a())

  /**
   * node is expanded through sectionTypes, so it must be initialized before this list.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(g_2.a_2("id",
      h_2.b(GraphQLID.type)).c(), g_2.a_2("cursor",
      h_2.b(commonType.type)).c(), g_2.a_2("node",
      PinotSection.type).d(sectionTypes).c())
}
