/*
 * Holds the constant selection tree for a query that fetches one section edge by ID, exposed
 * through the diff getter. The root field takes its id argument from the sectionEdgeId variable,
 * and the returned edge's fields come from a shared fragment selection list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument as f_2
import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuFrequencyMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.SectionEdge
import com.apollographql.apollo.api.CompiledFragment as k_2
import com.apollographql.apollo.api.CompiledSelection as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

object JSONException {
  /**
   * The shared fragment's fields apply only when the returned __typename is PinotSectionEdge,
   * while __typename itself is selected as non-null.
   */
  private val pinotSectionEdgeSelections: List<o_2> = listOf(
    g_2.Builder("__typename", h_2(GraphQLString.type)).build(),
    k_2.Builder("PinotSectionEdge", listOf("PinotSectionEdge")).selections(CpuFrequencyMetricsCollectorInitializer.selections).build()
  )

  private val pinotSectionEdgeByIdSelections: List<o_2> = listOf(
    g_2.Builder("pinotSectionEdgeById", SectionEdge.type).arguments(listOf(
      f_2.Builder(QueryArguments.id).value(q_2("sectionEdgeId")).build()
    )).selections(pinotSectionEdgeSelections).build()
  )

  // Root selections of the section edge query
  @JvmStatic
  @get:JvmName("diff")
  val diff: List<o_2>
    get() = pinotSectionEdgeByIdSelections
}
