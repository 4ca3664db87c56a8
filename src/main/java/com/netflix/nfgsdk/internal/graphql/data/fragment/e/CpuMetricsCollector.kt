/*
 * Gives an entity treatment its fields by concrete type. After __typename, four fragments follow,
 * each naming a single type. They draw their fields from GameFragment.game,
 * Utilities.compositeMetrics, UnifiedEntityFragment.fields and ActionFragment.fields respectively.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ActionFragment
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2

object CpuMetricsCollector {
  /**
   * A treatment type not named in any of these fragments reads only __typename. CpuMetrics routes
   * the entity of each single-item section through this list.
   */
  @JvmStatic
  public val selections: List<o_2> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("PinotAppIconEntityTreatment",
      listOf("PinotAppIconEntityTreatment")).selections(GameFragment.game).build(),
      CompiledFragment.Builder("PinotBoxShotEntityTreatment",
      listOf("PinotBoxShotEntityTreatment")).selections(Utilities.compositeMetrics).build(),
      CompiledFragment.Builder("PinotStandardBoxshotEntityTreatment",
      listOf("PinotStandardBoxshotEntityTreatment")).selections(UnifiedEntityFragment.fields).build(),
      CompiledFragment.Builder("PinotPlayGameBillboardEntityTreatment",
      listOf("PinotPlayGameBillboardEntityTreatment")).selections(ActionFragment.fields).build())
}
