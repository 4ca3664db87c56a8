package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.OAuth2LoginOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Compiled selections for the oAuth2Login field.
 */
public object OAuth2LoginFields {
  private val accountFragmentFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("Account", listOf("Account")).b(AccountFieldsSelections.root()).a()
  )

  private val accountFieldFields: List<o_2> = listOf(
    g_2.a_2("account", h_2.b(Account.Companion.type())).d(accountFragmentFields).c()
  )

  /**
   * account is selected only under the OAuth2LoginOutcome type condition. __typename lets the
   * response be matched to that condition.
   */
  private val outcomeFragmentFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("OAuth2LoginOutcome", listOf("OAuth2LoginOutcome")).b(accountFieldFields).a()
  )

  /**
   * The grant type is fixed to the literal AUTHORIZATION_CODE; only authorizationCode and state
   * vary per call.
   */
  private val oAuth2LoginFields: List<o_2> = listOf(
    g_2.a_2("oAuth2Login", h_2.b(OAuth2LoginOutcome.Companion.type())).b(listOf(
      f_2.a_2(MutationType.Companion.oAuth2LoginAuthorizationCodeArgument()).b(q_2("authorizationCode")).a(),
      f_2.a_2(MutationType.Companion.oAuth2LoginGrantTypeArgument()).b("AUTHORIZATION_CODE").a(),
      f_2.a_2(MutationType.Companion.oAuth2LoginStateArgument()).b(q_2("state")).a()
    )).d(outcomeFragmentFields).c()
  )

  /**
   * Java callers see this as diff(). Other selection objects reuse that name, which works because
   * each is a separate class.
   */
  @JvmStatic
  @JvmName("diff")
  public fun getFields(): List<o_2> = oAuth2LoginFields
}
