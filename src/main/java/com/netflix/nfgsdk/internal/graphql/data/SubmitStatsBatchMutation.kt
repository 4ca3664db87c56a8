/*
 * Describes the SubmitStatsBatch GraphQL mutation to Apollo: it sends a list of Presentation
 * inputs as the statsArray variable and reads back a list of outcome entries into Data. Apollo
 * gets the query text from the Document companion and writes variables through ParseErrorAdapter.
 * It parses the reply with the adapter returned by adapter() and takes the reply's field tree from
 * rootField(). Every class here compares by value, so equal inputs or replies are interchangeable
 * as map or set keys.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.ParseErrorAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SubmitStatValuesAsIntsOperationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome
import com.netflix.nfgsdk.internal.graphql.data.d.SubmitStatValuesMappings
import com.netflix.nfgsdk.internal.graphql.data.type.Presentation
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * statsArray fills the $statsArray variable, declared as a non-null list of non-null items, so
 * neither the list nor any item may be null; an empty list is still a valid value.
 */
class SubmitStatsBatchMutation(
  val statsArray: List<Presentation>,
) : Mutation<SubmitStatsBatchMutation.Data> {
  override fun document(): String = Document.query()

  override fun name(): String = "SubmitStatsBatch"

  /**
   * The id is a constant, so it is the same for every instance whatever statsArray holds.
   */
  override fun id(): String = "ba5a46fe-b743-454f-bfaa-a22eb0c61181"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is not passed on, so it has no effect on what is written.
    ParseErrorAdapter.write(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> =
      SubmitStatValuesAsIntsOperationResponseAdapter.Data.obj()

  /**
   * The tree is rooted at a field named "data" of the mutation type, with its selections from
   * SubmitStatValuesMappings.submitStatValues.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(SubmitStatValuesMappings.submitStatValues).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitStatsBatchMutation) return false
    // List equality is element by element and in order, so the same items in a different order
    // make the mutations unequal.
    if (statsArray != other.statsArray) return false
    return true
  }

  override fun hashCode(): Int = statsArray.hashCode()

  override fun toString(): String = "SubmitStatsBatchMutation(statsArray=$statsArray)"

  /**
   * The property name matches the response field ngpStat_submitStatValuesAsInts in the query text.
   */
  class Data(
    val ngpStat_submitStatValuesAsInts: List<NgpStat_submitStatValuesAsInt>,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpStat_submitStatValuesAsInts != other.ngpStat_submitStatValuesAsInts) return false
      return true
    }

    override fun hashCode(): Int = this.ngpStat_submitStatValuesAsInts.hashCode()

    override fun toString(): String = "Data(ngpStat_submitStatValuesAsInts=$ngpStat_submitStatValuesAsInts)"

    companion object {
      const val SIZE: Int = 8
    }
  }

  class NgpStat_submitStatValuesAsInt(
    val typename: String,
    val statOutcome: StatOutcome,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpStat_submitStatValuesAsInt) return false
      if (typename != other.typename) return false
      if (statOutcome != other.statOutcome) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // Example: if typename hashes to 2 and statOutcome to 5, the result is 2 * 31 + 5 = 67.
      result = result * 31 + statOutcome.hashCode()
      return result
    }

    override fun toString(): String =
        """NgpStat_submitStatValuesAsInt(__typename=$typename, statOutcome=$statOutcome)"""
  }

  companion object Document {
    /**
     * Only the success branch of the statOutcome fragment asks for data (statDefinitionName,
     * statValue, aggregatedStatValue); the unknown and archived definition errors return only
     * __typename.
     */
    fun query(): String = "mutation SubmitStatsBatch(\$statsArray: [NGPStat_SubmitStatValueAsIntInput!]!) { ngpStat_submitStatValuesAsInts(data: \$statsArray) { __typename ...statOutcome } }  fragment statOutcome on NGPStat_SubmitStatValueAsIntOutcome { __typename ... on NGPStat_SubmitStatValueAsIntSuccess { statDefinitionName statValue aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_ArchivedStatDefinitionError { __typename } }"
  }
}
