package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object CpuMetricsCollector {
  /**
   * Each of the four types named here has its own selection list. Every other entity type listed
   * in CpuMetrics resolves to __typename only.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      StringType.type().notNull()).build(), CompiledFragment.Builder("PinotAppIconEntityTreatment",
      listOf("PinotAppIconEntityTreatment")).selections(AppIconEntityTreatmentSelections.selections).build(),
      CompiledFragment.Builder("PinotBoxShotEntityTreatment",
      listOf("PinotBoxShotEntityTreatment")).selections(Utilities.selections).build(),
      CompiledFragment.Builder("PinotStandardBoxshotEntityTreatment",
      listOf("PinotStandardBoxshotEntityTreatment")).selections(StandardBoxshotEntityTreatmentSelections.selections).build(),
      CompiledFragment.Builder("PinotPlayGameBillboardEntityTreatment",
      listOf("PinotPlayGameBillboardEntityTreatment")).selections(PlayGameBillboardEntityTreatmentSelections.selections).build())
}
