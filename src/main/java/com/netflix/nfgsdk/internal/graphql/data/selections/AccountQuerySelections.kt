package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQlTypes
import y5.InlineFragment
import y5.Selection

object AccountQuerySelections {
  /**
   * __typename is requested beside the inline fragment so the parser can check the returned type
   * against Account before reading the fragment fields.
   */
  private val accountSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("Account", listOf("Account"))
      .selections(AccountFragmentSelections.fragment()).build()
  )

  private val accountQuery = listOf(
    g_2.a_2("account", AccountTypes.account)
      .d(accountSelections)
      .c()
  )

  @JvmStatic
  fun query(): List<Selection> = accountQuery
}
