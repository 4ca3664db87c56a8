package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.k_2
import y5.o_2

object CpuMetricsCollector {
  /**
   * Each of the four types named here has its own selection list. Every other entity type listed
   * in CpuMetrics resolves to __typename only.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(g_2.a_2("__typename",
      h_2.b(GraphQLString.type)).c(), k_2.a_2("PinotAppIconEntityTreatment",
      listOf("PinotAppIconEntityTreatment")).b(AppIconEntityTreatmentSelections.selections).a(),
      k_2.a_2("PinotBoxShotEntityTreatment",
      listOf("PinotBoxShotEntityTreatment")).b(Utilities.selections).a(),
      k_2.a_2("PinotStandardBoxshotEntityTreatment",
      listOf("PinotStandardBoxshotEntityTreatment")).b(StandardBoxshotEntityTreatmentSelections.selections).a(),
      k_2.a_2("PinotPlayGameBillboardEntityTreatment",
      listOf("PinotPlayGameBillboardEntityTreatment")).b(PlayGameBillboardEntityTreatmentSelections.selections).a())
}
