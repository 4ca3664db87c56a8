package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object AccountQuerySelections {
  /**
   * __typename is requested beside the inline fragment so the parser can check the returned type
   * against Account before reading the fragment fields.
   */
  private val accountSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account"))
      .selections(AccountFragmentSelections.fragment()).build()
  )

  private val accountQuery = listOf(
    CompiledField.Builder("account", AccountTypes.account)
      .selections(accountSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = accountQuery
}
