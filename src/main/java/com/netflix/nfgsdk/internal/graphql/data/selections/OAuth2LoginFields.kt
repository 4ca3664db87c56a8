/*
 * Describes the oAuth2Login mutation field. It sends the authorization code and state from
 * operation variables along with a fixed grant type, and reads back the account of an
 * OAuth2LoginOutcome. Nesting runs from oAuth2LoginFields to outcomeFragmentFields to
 * accountFieldFields to accountFragmentFields, ending in AccountSelections.root. Each level is
 * declared before the level that embeds it. The account's own fields live in AccountSelections, so
 * edits there change this selection too.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.ActionWithStructuredTracked
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for the oAuth2Login field.
 */
public object OAuth2LoginFields {
  /**
   * The Account fields come from the shared AccountSelections.root list instead of being listed
   * here.
   */
  private val accountFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account")).selections(AccountSelections.root).build()
  )

  private val accountFieldFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("account", Account.type.notNull()).selections(accountFragmentFields).build()
  )

  /**
   * The account field is read only when the result's __typename matches the OAuth2LoginOutcome
   * type condition.
   */
  private val outcomeFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("OAuth2LoginOutcome", listOf("OAuth2LoginOutcome")).selections(accountFieldFields).build()
  )

  /**
   * authorizationCode and state come from variables of the same names. grantType is the literal
   * string AUTHORIZATION_CODE, so callers cannot choose another grant type through this operation.
   */
  private val oAuth2LoginFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("oAuth2Login", ActionWithStructuredTracked.type().notNull()).arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.authorizationCodeArgument).value(CompiledVariable("authorizationCode")).build(),
      CompiledArgument.Builder(JsonSerializer.grantTypeArgument).value("AUTHORIZATION_CODE").build(),
      CompiledArgument.Builder(JsonSerializer.stateArgument).value(CompiledVariable("state")).build()
    )).selections(outcomeFragmentFields).build()
  )

  /**
   * Java callers reach this accessor as diff().
   */
  @JvmStatic
  @JvmName("diff")
  public fun getFields(): List<CompiledSelection> = oAuth2LoginFields
}
