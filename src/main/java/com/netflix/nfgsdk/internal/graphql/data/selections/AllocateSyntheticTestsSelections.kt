package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ListTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/**
 * The appData argument binds an operation variable of the same name, so the operation must declare
 * appData or validation rejects the request.
 */
object AllocateSyntheticTestsSelections {
  private val idFields = listOf(
    CompiledField.Builder("testId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("cell", GraphQLID.type.notNull()).build()
  )

  // A list whose elements are non-null test allocations
  private val allocationQuery = listOf(
    CompiledField.Builder("allocateSyntheticTests", ListTypes.testAllocations.notNull().list())
      .arguments(listOf(CompiledArgument.Builder(InputTypes.appData).value(CompiledVariable("appData")).build()))
      .selections(idFields).build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = allocationQuery
}
