package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.k_2
import y5.o_2

/**
 * Fields read for a PinotHawkinsButton: __typename plus the button fields in
 * CpuFrequencyMetricsCollector.selections.
 */
object CpuFrequencyMetrics {
  @JvmStatic
  public val selections: List<o_2> = listOf(g_2.a_2("__typename",
      h_2.b(GraphQLString.type)).c(), k_2.a_2("PinotHawkinsButton",
      listOf("PinotHawkinsButton")).b(CpuFrequencyMetricsCollector.selections).a())
}
