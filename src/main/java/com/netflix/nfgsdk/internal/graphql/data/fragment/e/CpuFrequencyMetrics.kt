/*
 * Builds the selection set for a PinotHawkinsButton: it always reads __typename, then applies the
 * button fields from CpuFrequencyMetricsCollector through a fragment whose condition and only
 * possible type are PinotHawkinsButton.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2

object CpuFrequencyMetrics {
  @JvmStatic
  public val selections: List<o_2> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("PinotHawkinsButton",
      listOf("PinotHawkinsButton")).selections(CpuFrequencyMetricsCollector.selections).build())
}
