/*
 * Builds the selection tree for the account query and returns it from query(). The root field
 * account carries __typename plus an Account fragment whose fields come from
 * AccountSelections.root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object AccountQuerySelections {
  private val accountSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account"))
      .selections(AccountSelections.root).build()
  )

  /**
   * Takes no arguments, so the operation binds no variables.
   */
  private val accountQuery = listOf(
    CompiledField.Builder("account", Account.type)
      .selections(accountSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = accountQuery
}
