package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CpuFrequencyMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import com.netflix.nfgsdk.internal.graphql.data.type.unlockAchievement
import y5.k_2
import y5.o_2
import y5.q_2

object JSONException {
  /**
   * Only a PinotSectionEdge result gets fields beyond __typename, and those fields come from the
   * fragment selections package.
   */
  private val pinotSectionEdgeSelections: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
    k_2.a_2("PinotSectionEdge", listOf("PinotSectionEdge")).b(CpuFrequencyMetricsCollectorInitializer.putMetric()).a()
  )

  /**
   * The edge id is read from the "sectionEdgeId" variable. Any other result type yields only
   * __typename.
   */
  private val pinotSectionEdgeByIdSelections: List<o_2> = listOf(
    g_2.a_2("pinotSectionEdgeById", unlockAchievement.diff.diff()).b(listOf(
      f_2.a_2(showBlockPlayerModal.getMetric.diff()).b(q_2("sectionEdgeId")).a()
    )).d(pinotSectionEdgeSelections).c()
  )

  // Root selections of the section edge query
  @JvmStatic
  @get:JvmName("diff")
  val diff: List<o_2>
    get() = pinotSectionEdgeByIdSelections
}
