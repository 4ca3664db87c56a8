/*
 * Describes the upiHandleAvailability query, which takes the handle variable and returns a
 * nullable result read by __typename. An available handle gives a localized description; an
 * unavailable one gives an alert dialog. rootSelections() builds a new tree on each call from one
 * shared __typename field and a helper that builds both branches the same way.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the upiHandleAvailability query (missing from the first commit, written
 * from its document): the result by its type, the description or the error's alert.
 */
object UpiHandleAvailabilityQuerySelections {
  private val typename = CompiledField.Builder("__typename", StringType.type().notNull()).build()

  /**
   * Wraps field, of type fragmentType, in a fragment on type. Inside that field it selects
   * __typename and an empty fragment on fragmentType. For example, fragmentOn("alert",
   * "UPIHandleUnavailableError", "AlertDialog") reads only the alert's __typename.
   */
  private fun fragmentOn(field: String, type: String, fragmentType: String): CompiledFragment =
    CompiledFragment.Builder(type, listOf(type)).selections(listOf(
      CompiledField.Builder(field, ObjectType.Builder(fragmentType).build()).selections(listOf(
        typename,
        CompiledFragment.Builder(fragmentType, listOf(fragmentType)).selections(emptyList()).build(),
      )).build(),
    )).build()

  fun rootSelections(): List<CompiledSelection> = listOf(
    CompiledField.Builder("upiHandleAvailability", ObjectType.Builder("UPIHandleAvailabilityResult").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("handle").build()).value(CompiledVariable("handle")).build()))
      .selections(listOf(
        typename,
        fragmentOn("localizedDescription", "UPIHandleAvailable", "LocalizedString"),
        fragmentOn("alert", "UPIHandleUnavailableError", "AlertDialog"),
      )).build(),
  )
}
