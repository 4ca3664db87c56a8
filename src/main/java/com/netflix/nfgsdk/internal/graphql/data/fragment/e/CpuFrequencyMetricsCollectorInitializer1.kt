package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.Achievement
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementDatabase
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.k_2
import y5.o_2

object CpuFrequencyMetricsCollectorInitializer1 {
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  /**
   * Fields nested under loggingData below.
   */
  private val featureFields: List<o_2> = listOf(g_2.a_2("trackId",
      GraphQLInt.type).c(), g_2.a_2("feature", commonType.type).c())

  /**
   * The __typename value decides which treatment's own selections apply.
   */
  private val sectionTreatmentTypes: List<o_2> = listOf(g_2.a_2("__typename",
      h_2.b(commonType.type)).c(), k_2.a_2("PinotStandardSectionTreatment",
      listOf("PinotStandardSectionTreatment")).b(StandardSectionTreatmentSelections.selections).a(),
      k_2.a_2("PinotMultiHeadlineSectionTreatment",
      listOf("PinotMultiHeadlineSectionTreatment")).b(MultiHeadlineSectionTreatmentSelections.selections).a(),
      k_2.a_2("PinotBillboardSectionTreatment",
      listOf("PinotBillboardSectionTreatment")).b(BillboardSectionTreatmentSelections.selections).a())

  private val idType: GraphQLID.Companion = GraphQLID.Companion

  /**
   * Common section fields come first, then the per-type additions. AB71816_PinotContainerSection
   * and PinotNestedCarouselSection appear in the outer section list but have no entry here, so
   * they get only the common fields. idType and the lists above must be declared before this
   * property because initialization runs top to bottom.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(g_2.a_2("__typename",
      h_2.b(commonType.type)).c(), g_2.a_2("id", h_2.b(idType.type)).c(),
      g_2.a_2("sectionId", h_2.b(idType.type)).c(), g_2.a_2("version",
      commonType.type).c(), g_2.a_2("loggingData",
      Achievement.type).d(featureFields).c(), g_2.a_2("displayString",
      commonType.type).c(), g_2.a_2("sectionTreatment",
      AchievementDatabase.type).d(sectionTreatmentTypes).c(),
      k_2.a_2("PinotZeroItemsSection", listOf("PinotZeroItemsSection")).b(ZeroItemsSectionSelections.selections).a(),
      k_2.a_2("PinotSingleItemSection", listOf("PinotSingleItemSection")).b(CpuMetrics.selections).a(),
      k_2.a_2("PinotCarouselSection", listOf("PinotCarouselSection")).b(CarouselSectionSelections.selections).a(),
      k_2.a_2("PinotGallerySection", listOf("PinotGallerySection")).b(GallerySectionSelections.selections).a(),
      k_2.a_2("PinotListSection", listOf("PinotListSection")).b(ListSectionSelections.selections).a())
}
