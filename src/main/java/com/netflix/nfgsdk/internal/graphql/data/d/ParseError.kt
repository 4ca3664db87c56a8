package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesEnd
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesError
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object ParseError {
  private val tokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("token", StringType.type().notNull()).build()
  )

  /**
   * This is the same id field as idSelections, kept as a separate list: one sits under ngpProfile,
   * the other under ngpAuthenticatedUser.
   */
  private val idNonNullSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val idSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * On success three fields are read: accessToken with its token, ngpProfile with its id, and
   * ngpAuthenticatedUser with its id.
   */
  private val profileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("accessToken", NetflixTraceStatus.set.CompositeMetrics().notNull()).selections(tokenSelections).build(),
    CompiledField.Builder("ngpProfile", FetchPlayerAutoGenHandlesError.putMetric.getMetric().notNull()).selections(idNonNullSelections).build(),
    CompiledField.Builder("ngpAuthenticatedUser", prepareForSending.getMetric.getMetric()).selections(idSelections).build()
  )

  private val valueSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", StringType.type()).build()
  )

  /**
   * A failure gives a reason and a localizedString whose text is in its value field.
   */
  private val reasonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("reason", GameTermination.getMetric.getMetric().notNull()).build(),
    CompiledField.Builder("localizedString", ErrorDetails.CompositeMetrics.diff()).selections(valueSelections).build()
  )

  /**
   * __typename tells NGPProfileSwitchSuccess from NGPProfileSwitchFailure, and only the matching
   * branch is read.
   */
  private val profileSwitchResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProfileSwitchSuccess", listOf("NGPProfileSwitchSuccess")).selections(profileSelections).build(),
    CompiledFragment.Builder("NGPProfileSwitchFailure", listOf("NGPProfileSwitchFailure")).selections(reasonSelections).build()
  )

  /**
   * Each of the three arguments is bound to a variable of the same name. Renaming a variable in
   * the operation breaks its binding.
   */
  private val profileSwitchSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpProfileSwitch", FetchPlayerAutoGenHandlesEnd.diff.putMetric()).arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.set.CpuMetricsCollector()).value(CompiledVariable("gameplaySessionId")).build(),
      CompiledArgument.Builder(JsonSerializer.set.CpuMetrics()).value(CompiledVariable("profileAccessPin")).build(),
      CompiledArgument.Builder(JsonSerializer.set.readProcFile()).value(CompiledVariable("profileGuid")).build()
    )).selections(profileSwitchResultSelections).build()
  )

  // Root selections of the profile switch mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<CompiledSelection>
    get() = profileSwitchSelections
}
