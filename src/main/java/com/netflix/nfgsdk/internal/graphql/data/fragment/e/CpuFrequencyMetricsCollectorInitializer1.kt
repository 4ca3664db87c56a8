/*
 * Describes the fields shared by every section, plus per-type extras. Each section reads its type
 * name, ids, version, logging data, display string and a treatment whose fields depend on the
 * treatment's concrete type. One fragment per section type then adds that type's content.
 * StandardSectionTreatmentSelections, BillboardSectionTreatmentSelections and
 * ZeroItemsSectionSelections are all imports of IdFragment, so those three branches read the same
 * fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.netflix.nfgsdk.internal.graphql.data.type.Achievement
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementDatabase
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledFragment as k_2
import com.apollographql.apollo.api.CompiledSelection as o_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.IdFragment as StandardSectionTreatmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.IdFragment as BillboardSectionTreatmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.IdFragment as ZeroItemsSectionSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BannerFragment as MultiHeadlineSectionTreatmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.sparseIntArrayEquals as CarouselSectionSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntityListFragment as GallerySectionSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntitySummaryFragment as ListSectionSelections

object CpuFrequencyMetricsCollectorInitializer1 {
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  /**
   * Logging data fields. Neither trackId nor feature is wrapped as non-null, so logging data
   * missing either value still matches.
   */
  private val featureFields: List<o_2> = listOf(g_2.Builder("trackId",
      GraphQLInt.type).build(), g_2.Builder("feature", commonType.type).build())

  /**
   * Treatment selection. __typename comes first so the standard, multi-headline or billboard
   * fragment can be picked. The multi-headline fragment reads BannerFragment.fields, while the
   * other two read IdFragment.selections.
   */
  private val sectionTreatmentTypes: List<o_2> = listOf(g_2.Builder("__typename",
      h_2(commonType.type)).build(), k_2.Builder("PinotStandardSectionTreatment",
      listOf("PinotStandardSectionTreatment")).selections(StandardSectionTreatmentSelections.selections).build(),
      k_2.Builder("PinotMultiHeadlineSectionTreatment",
      listOf("PinotMultiHeadlineSectionTreatment")).selections(MultiHeadlineSectionTreatmentSelections.fields).build(),
      k_2.Builder("PinotBillboardSectionTreatment",
      listOf("PinotBillboardSectionTreatment")).selections(BillboardSectionTreatmentSelections.selections).build())

  /**
   * Only selections reads this, and it must stay above selections. Otherwise it would still be
   * null when selections reads idType.type during initialization.
   */
  private val idType: GraphQLID.Companion = GraphQLID.Companion

  /**
   * Section fragments at the end cover five types. AB71816_PinotContainerSection and
   * PinotNestedCarouselSection, which the parent's PinotBaseSection fragment lists, get no extra
   * fragment here and so read only the common fields. Carousel fields come from calling diff(),
   * not from a stored list.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(g_2.Builder("__typename",
      h_2(commonType.type)).build(), g_2.Builder("id", h_2(idType.type)).build(),
      g_2.Builder("sectionId", h_2(idType.type)).build(), g_2.Builder("version",
      commonType.type).build(), g_2.Builder("loggingData",
      Achievement.putMetric()).selections(featureFields).build(), g_2.Builder("displayString",
      commonType.type).build(), g_2.Builder("sectionTreatment",
      AchievementDatabase.set()).selections(sectionTreatmentTypes).build(),
      k_2.Builder("PinotZeroItemsSection", listOf("PinotZeroItemsSection")).selections(ZeroItemsSectionSelections.selections).build(),
      k_2.Builder("PinotSingleItemSection", listOf("PinotSingleItemSection")).selections(CpuMetrics.selections).build(),
      k_2.Builder("PinotCarouselSection", listOf("PinotCarouselSection")).selections(CarouselSectionSelections.diff()).build(),
      k_2.Builder("PinotGallerySection", listOf("PinotGallerySection")).selections(GallerySectionSelections.fields).build(),
      k_2.Builder("PinotListSection", listOf("PinotListSection")).selections(ListSectionSelections.fields).build())
}
