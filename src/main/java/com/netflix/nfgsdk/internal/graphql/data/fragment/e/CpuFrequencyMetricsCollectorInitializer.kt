package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotSection

object CpuFrequencyMetricsCollectorInitializer {
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  /**
   * All seven section types listed here share the fields in
   * CpuFrequencyMetricsCollectorInitializer1.selections, which then adds fields per type.
   */
  private val sectionTypes: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      commonType.type.notNull()).build(), CompiledFragment.Builder("PinotBaseSection",
      listOf("AB71816_PinotContainerSection", "PinotCarouselSection", "PinotGallerySection",
      "PinotListSection", "PinotNestedCarouselSection", "PinotSingleItemSection",
      "PinotZeroItemsSection")).selections(CpuFrequencyMetricsCollectorInitializer1.selections).build())

  /**
   * node is expanded through sectionTypes, so it must be initialized before this list.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      GraphQLID.type.notNull()).build(), CompiledField.Builder("cursor",
      commonType.type.notNull()).build(), CompiledField.Builder("node",
      PinotSection.type).selections(sectionTypes).build())
}
