package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CpuFrequencyMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import com.netflix.nfgsdk.internal.graphql.data.type.unlockAchievement
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object JSONException {
  /**
   * Only a PinotSectionEdge result gets fields beyond __typename, and those fields come from the
   * fragment selections package.
   */
  private val pinotSectionEdgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("PinotSectionEdge", listOf("PinotSectionEdge")).selections(CpuFrequencyMetricsCollectorInitializer.putMetric()).build()
  )

  /**
   * The edge id is read from the "sectionEdgeId" variable. Any other result type yields only
   * __typename.
   */
  private val pinotSectionEdgeByIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("pinotSectionEdgeById", unlockAchievement.diff.diff()).arguments(listOf(
      CompiledArgument.Builder(showBlockPlayerModal.getMetric.diff()).value(CompiledVariable("sectionEdgeId")).build()
    )).selections(pinotSectionEdgeSelections).build()
  )

  // Root selections of the section edge query
  @JvmStatic
  @get:JvmName("diff")
  val diff: List<CompiledSelection>
    get() = pinotSectionEdgeByIdSelections
}
