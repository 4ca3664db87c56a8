/*
 * Describes the upiSetHandle mutation, which sends the handle variable and reads a nullable result
 * by __typename. Success gives the new handle's full string, and each of the three error types
 * gives an alert dialog. setHandleFields() builds a new tree on each call. The single __typename
 * field object is reused at every level.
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
 * Compiled selections of the upiSetHandle mutation (missing from the first commit, written from its
 * document): the result by its type, the new handle or the error's alert.
 */
object UpiSetHandleFields {
  private val typename = CompiledField.Builder("__typename", StringType.type().notNull()).build()

  /**
   * Builds one error branch: the error's __typename plus its alert. Only the alert's __typename is
   * read, because the AlertDialog fragment selects nothing. All three errors go through this
   * helper, so they read the same fields.
   */
  private fun alert(type: String): CompiledFragment =
    CompiledFragment.Builder(type, listOf(type)).selections(listOf(
      typename,
      CompiledField.Builder("alert", ObjectType.Builder("AlertDialog").build()).selections(listOf(
        typename,
        CompiledFragment.Builder("AlertDialog", listOf("AlertDialog")).selections(emptyList()).build(),
      )).build(),
    )).build()

  /**
   * fullHandle is nullable, so a success may carry a handle with no string.
   */
  fun setHandleFields(): List<CompiledSelection> = listOf(
    CompiledField.Builder("upiSetHandle", ObjectType.Builder("UPISetHandleResult").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("handle").build()).value(CompiledVariable("handle")).build()))
      .selections(listOf(
        typename,
        CompiledFragment.Builder("UPISetHandleSuccess", listOf("UPISetHandleSuccess")).selections(listOf(
          CompiledField.Builder("handle", ObjectType.Builder("UPIHandle").build()).selections(listOf(
            typename,
            CompiledField.Builder("fullHandle", StringType.type()).build(),
          )).build(),
        )).build(),
        alert("UPIHandleValidationError"),
        alert("UPIHandleModerationError"),
        alert("UPIHandleUnavailableError"),
      )).build(),
  )
}
