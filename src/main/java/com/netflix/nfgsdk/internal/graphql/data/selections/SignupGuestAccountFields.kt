/*
 * Describes the ngpSignupGuestAccount mutation, which sends the caller's locale and reads back the
 * signup flow state and, when present, the account. Flow-state and account fields come from the
 * shared SignupFlowStateSelections and AccountSelections lists, imported under local aliases, so
 * edits there change this selection. Lists are declared innermost first so each is initialized
 * before an outer list embeds it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections as AccountFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections as SignupFlowStateFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for the ngpSignupGuestAccount field.
 */
public object SignupGuestAccountFields {
  /**
   * The Account fields come from the aliased AccountSelections.root list rather than being listed
   * here.
   */
  private val accountFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account")).selections(AccountFieldsSelections.root).build()
  )

  /**
   * The account field sits outside the NGPSignupFlowState fragment and has no notNull, so it is
   * selected for any result type and may be null.
   */
  private val signupFlowFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(SignupFlowStateFieldsSelections.root).build(),
    CompiledField.Builder("account", Account.type).selections(accountFragmentFields).build()
  )

  /**
   * The options argument is an object with a single locale key bound to the locale variable, so
   * only locale is sent.
   */
  private val guestAccountFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpSignupGuestAccount", SignInFailed.getMetric).arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.optionsArgument4).value(mapOf<String,
          Any?>("locale" to CompiledVariable("locale"))).build()
    )).selections(signupFlowFields).build()
  )

  /**
   * Java callers see this accessor as set().
   */
  @JvmStatic
  @JvmName("set")
  public fun getFields(): List<CompiledSelection> = guestAccountFields
}
