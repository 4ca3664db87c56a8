package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Achievement
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementDatabase
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object CpuFrequencyMetricsCollectorInitializer1 {
  private val commonType: GraphQLString.Companion = GraphQLString.Companion

  /**
   * Fields nested under loggingData below.
   */
  private val featureFields: List<CompiledSelection> = listOf(CompiledField.Builder("trackId",
      GraphQLInt.type).build(), CompiledField.Builder("feature", commonType.type).build())

  /**
   * The __typename value decides which treatment's own selections apply.
   */
  private val sectionTreatmentTypes: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      commonType.type.notNull()).build(), CompiledFragment.Builder("PinotStandardSectionTreatment",
      listOf("PinotStandardSectionTreatment")).selections(StandardSectionTreatmentSelections.selections).build(),
      CompiledFragment.Builder("PinotMultiHeadlineSectionTreatment",
      listOf("PinotMultiHeadlineSectionTreatment")).selections(MultiHeadlineSectionTreatmentSelections.selections).build(),
      CompiledFragment.Builder("PinotBillboardSectionTreatment",
      listOf("PinotBillboardSectionTreatment")).selections(BillboardSectionTreatmentSelections.selections).build())

  private val idType: GraphQLID.Companion = GraphQLID.Companion

  /**
   * Common section fields come first, then the per-type additions. AB71816_PinotContainerSection
   * and PinotNestedCarouselSection appear in the outer section list but have no entry here, so
   * they get only the common fields. idType and the lists above must be declared before this
   * property because initialization runs top to bottom.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      commonType.type.notNull()).build(), CompiledField.Builder("id", idType.type.notNull()).build(),
      CompiledField.Builder("sectionId", idType.type.notNull()).build(), CompiledField.Builder("version",
      commonType.type).build(), CompiledField.Builder("loggingData",
      Achievement.type).selections(featureFields).build(), CompiledField.Builder("displayString",
      commonType.type).build(), CompiledField.Builder("sectionTreatment",
      AchievementDatabase.type).selections(sectionTreatmentTypes).build(),
      CompiledFragment.Builder("PinotZeroItemsSection", listOf("PinotZeroItemsSection")).selections(ZeroItemsSectionSelections.selections).build(),
      CompiledFragment.Builder("PinotSingleItemSection", listOf("PinotSingleItemSection")).selections(CpuMetrics.selections).build(),
      CompiledFragment.Builder("PinotCarouselSection", listOf("PinotCarouselSection")).selections(CarouselSectionSelections.selections).build(),
      CompiledFragment.Builder("PinotGallerySection", listOf("PinotGallerySection")).selections(GallerySectionSelections.selections).build(),
      CompiledFragment.Builder("PinotListSection", listOf("PinotListSection")).selections(ListSectionSelections.selections).build())
}
