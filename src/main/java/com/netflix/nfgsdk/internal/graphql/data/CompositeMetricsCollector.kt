/*
 * Describes the LeaderboardInfoPrevOccurrence GraphQL query for the Apollo client, which takes a
 * single leaderboardName variable. SystemMetricsLoggerDelegate writes the variables, and
 * LeaderboardPreviousOccurrenceQueryAdapter.DataAdapter parses the response. rootField builds the
 * compiled selection tree from PreviousLeaderboardQuerySelections. The nested classes follow the
 * query text: a nullable result with an NGPLeaderboard inline fragment, whose recurringState
 * carries the recurringStateEntries fragment, imported here under the alias cancelExclusiveAction.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.SystemMetricsLoggerDelegate
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPreviousOccurrenceQueryAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PreviousLeaderboardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries as cancelExclusiveAction
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Query LeaderboardInfoPrevOccurrence
 */
data class CompositeMetricsCollector(
    val leaderboardName: String,
) : Query<CompositeMetricsCollector.Data> {
  /**
   * The top-level field is nullable, so callers must handle a null result.
   */
  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * recurringStateEntries holds the named fragment's fields, nextStartDate and startDate in the
   * text, as a separate type.
   */
  data class RecurringState(
    val __typename: String,
    val recurringStateEntries: cancelExclusiveAction,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * Holds the fields of the ... on NGPLeaderboard branch. name is required, while
   * totalPlayerEntries and recurringState may be null.
   */
  data class OnNGPLeaderboard(
    val name: String,
    val totalPlayerEntries: Int?,
    val recurringState: RecurringState?,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * __typename is always selected, so the concrete type can be read even when onNGPLeaderboard is
   * null.
   */
  data class NgpLeaderboard_previousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  override fun adapter(): Adapter<Data> = LeaderboardPreviousOccurrenceQueryAdapter.DataAdapter.obj()

  override fun document(): String =
      operationDocument()

  override fun name(): String = "LeaderboardInfoPrevOccurrence"

  override fun id(): String = "92458295-5165-44b0-b96b-0f9a42c483c8"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Writes the leaderboardName variable through SystemMetricsLoggerDelegate.getMetric, passing
    // this query and the scalar adapters.
    SystemMetricsLoggerDelegate.getMetric(writer, this, customScalarAdapters)
  }

  /**
   * Roots the compiled tree at data on QueryArguments.query, which Apollo's normalized cache uses
   * to map fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryArguments.query
  ).selections(PreviousLeaderboardQuerySelections.query()).build()

  /**
   * Prints only the variable, under the name LeaderboardInfoPrevOccurrenceQuery.
   */
  override fun toString(): String = "LeaderboardInfoPrevOccurrenceQuery(leaderboardName=$leaderboardName)"

  companion object {
    /**
     * The fragment definition follows the operation in the same string, so the
     * ...recurringStateEntries spread resolves within one document. leaderboardName is declared
     * ID!, so it must be non-null.
     */
    fun operationDocument(): String =
        "query LeaderboardInfoPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
  }
}
