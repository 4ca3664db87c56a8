/*
 * Describes one GraphQL query that reads an aggregated stat value by its definition name, for an
 * Apollo client to run. The client sends the text from queryText and the variables written by
 * serializeVariables. It then reads the response through the adapter into Data, whose nullable
 * field holds the typename and the aggregatedStatOutcome fragment. Equality and hashing rest only
 * on aggregatedStatName, so two instances asking for the same stat compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.StatAggregateAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.AggregatedStatVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome
import com.netflix.nfgsdk.internal.graphql.data.d.AggregatedStatMappings
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * aggregatedStatName is the single variable, bound to the non-null ID argument of the query text.
 */
class GetAggregatedStatValueQuery(
  val aggregatedStatName: String
) : Query<GetAggregatedStatValueQuery.Data> {
  override fun document(): String = queryText()


  override fun adapter(): Adapter<Data> = StatAggregateAdapters.AggregatedStatAdapter.obj()


  /**
   * Must stay consistent with hashCode below: both depend only on aggregatedStatName.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAggregatedStatValueQuery) return false
    val valid = other
    if (this.aggregatedStatName != valid.aggregatedStatName) return false
    return true
  }

  override fun hashCode(): Int = this.aggregatedStatName.hashCode()

  /**
   * withDefaultValues is not passed on; AggregatedStatVariablesAdapter writes the variables from
   * this query instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = AggregatedStatVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  /**
   * The root field is named data, and its selections come from AggregatedStatMappings.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query).selections(AggregatedStatMappings.aggregatedStat).build()

  override fun name(): String = "GetAggregatedStatValue"

  override fun id(): String = "b932979a-2515-41a3-a509-21aaa38e0c04"

  override fun toString(): String = "GetAggregatedStatValueQuery(aggregatedStatName=$aggregatedStatName)"

  data class Data(
    val ngpStat_aggregatedStatValue: NgpStat_aggregatedStatValue?
  ) : Query.Data

  /**
   * __typename carries the concrete outcome type the server returned, such as success or one of
   * the two error types in the fragment.
   */
  data class NgpStat_aggregatedStatValue(
    val __typename: String,
    val aggregatedStatOutcome: AggregatedStatOutcome
  )

  companion object {
    /**
     * The dollar signs are escaped so Kotlin does not read them as string templates; the fragment
     * definition travels in the same text as the operation.
     */
    fun queryText(): String = "query GetAggregatedStatValue(\$aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: \$aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValueAsInt } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_StatValueNotFoundError { __typename } }"
  }
}
