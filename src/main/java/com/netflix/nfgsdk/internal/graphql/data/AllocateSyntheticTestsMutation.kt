/*
 * Describes a GraphQL mutation that sends one SyntheticAllocationPayload as the $appData variable
 * and reads back a list of allocations, each made of a testId and a cell. The operation text, name
 * and fixed id are returned as they stand. Variables are written by
 * AllocateSyntheticTestsMutation_VariablesAdapter, and the reply is read into Data by
 * AllocateSyntheticTestsMutation_ResponseAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload
import y5.a_2
import y5.d
import y5.z_2

data class AllocateSyntheticTestsMutation(
  val appData: SyntheticAllocationPayload
) : z_2<AllocateSyntheticTestsMutation.Data> {
  override fun document(): String = OPERATION_QUERY

  override fun name(): String = "AllocateSyntheticTests"

  override fun id(): String = "361bd861-63c6-41c5-8491-e2b753667534"

  /**
   * withDefaults is not passed on, so the adapter receives only the writer, this mutation and the
   * scalar adapters.
   */
  override fun serializeVariables(writer: c6.g_2, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = com.netflix.nfgsdk.internal.graphql.data.adapter.AllocateSyntheticTestsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  override fun adapter(): a_2<Data> = com.netflix.nfgsdk.internal.graphql.data.adapter.AllocateSyntheticTestsMutation_ResponseAdapter.Data.d()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.Companion.type()).d(com.netflix.nfgsdk.internal.graphql.data.selections.AllocateSyntheticTestsMutationSelections.root()).c()

  /**
   * Both the list and its entries are nullable, so callers must handle a missing list as well as
   * null items inside it.
   */
  data class Data(
    val allocateSyntheticTests: List<AllocateSyntheticTest?>?
  ) : Operation.Data

  companion object {
    /**
     * The ${'$'} form puts a literal dollar sign into the text, so $appData stays a GraphQL
     * variable rather than a Kotlin template.
     */
    const val OPERATION_QUERY: String = "mutation AllocateSyntheticTests(${'$'}appData: SyntheticAllocationPayload!) { allocateSyntheticTests(payload: ${'$'}appData) { testId cell } }"
  }

  data class AllocateSyntheticTest(
    val testId: Int,
    val cell: Int
  )
}
