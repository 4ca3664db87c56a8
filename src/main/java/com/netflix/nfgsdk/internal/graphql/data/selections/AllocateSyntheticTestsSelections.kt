/*
 * Pairs the field name allocateSyntheticTests with the appData variable and the testId and cell
 * fields, and query() returns that one-element list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ListTypes
import y5.Selection
import y5.Variable

object AllocateSyntheticTestsSelections {
  /**
   * Both testId and cell are built on IdTypes.id.
   */
  private val idFields = listOf(
    g_2.a_2("testId", h_2.b(IdTypes.id)).c(),
    g_2.a_2("cell", h_2.b(IdTypes.id)).c()
  )

  // A list whose elements are non-null test allocations
  private val allocationQuery = listOf(
    g_2.a_2("allocateSyntheticTests", h_2.a(h_2.b(ListTypes.testAllocations)))
      .b(listOf(f_2.a_2(InputTypes.appData).b(Variable("appData")).a()))
      .d(idFields).c()
  )

  /**
   * Returns the list built when the object initialized, so repeated calls build nothing new.
   */
  @JvmStatic
  fun query(): List<Selection> = allocationQuery
}
