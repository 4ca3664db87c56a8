/*
 * Defines an Apollo GraphQL mutation that marks achievements as read. It sends the list held in
 * metrics as the $input variable and types the response. Variable writing is delegated to
 * readProcFile.putMetric, response parsing to SystemMetricsLoggerResponseAdapter.Data, and the
 * compiled selection tree to SystemMetricsCollector. The nested data classes follow the document's
 * selection, with one result entry per list element and one nullable field per inline fragment
 * branch.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetricsLoggerResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.c.readProcFile
import com.netflix.nfgsdk.internal.graphql.data.selections.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SystemMetricsLogger(metrics: List<com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationType>) : Mutation<SystemMetricsLogger.Data> {
  /**
   * This list is the operation's only state, and equality, hashing and toString all depend on it.
   */
  val metrics: List<com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationType> = metrics

  override fun id(): String = "37ce7b0a-9a4d-4566-bb9d-cd107517ad39"

  override fun name(): String = "markAchievementsAsRead"

  /**
   * The instance and the companion return the same string, so the document can be read without
   * building a mutation.
   */
  override fun document(): String = Query.document()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this operation along with the writer so the variable values can come from metrics;
    // withDefaultValues is not forwarded.
    readProcFile.putMetric(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = SystemMetricsLoggerResponseAdapter.Data.obj()

  /**
   * Roots the compiled tree at a field named data of JsonSerializer.mutationType, with children
   * from SystemMetricsCollector.putMetric().
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(SystemMetricsCollector.putMetric()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger) {
      return false
    }
    if (this.metrics != other.metrics) {
      return false
    }

    return true
  }

  override fun hashCode(): Int = metrics.hashCode()

  /**
   * Labels the list as input, the document's variable name, rather than the property name.
   */
  override fun toString(): String = "MarkAchievementsAsReadMutation(input=${metrics})"

  public companion object Query {
    public fun document(): String = "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"

  }

  public data class Data(
    public val ngpAchievement_unlockedMarkAsRead: List<com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead>,
  ) : Mutation.Data

  /**
   * Each of the three nullable fields mirrors one of the document's three `... on` branches, and
   * __typename names the concrete type returned.
   */
  public data class NgpAchievement_unlockedMarkAsRead(
    public val __typename: String,
    public val onNGPAchievement_MarkAsReadSuccess: com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger.OnNGPAchievement_MarkAsReadSuccess?,
    public val onNGPAchievement_UnknownAchievementError: com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger.OnNGPAchievement_UnknownAchievementError?,
    public val onNGPAchievement_AchievementLockedError: com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger.OnNGPAchievement_AchievementLockedError?,
  )

  /**
   * readAt is typed Any, so callers must cast it.
   */
  public data class OnNGPAchievement_MarkAsReadSuccess(
    public val achievementName: String,
    public val idempotentKey: String,
    public val readAt: Any,
  )

  public data class OnNGPAchievement_UnknownAchievementError(
    public val achievementName: String,
    public val message: String?,
  )

  public data class OnNGPAchievement_AchievementLockedError(
    public val achievementName: String,
    public val message: String?,
  )
}
