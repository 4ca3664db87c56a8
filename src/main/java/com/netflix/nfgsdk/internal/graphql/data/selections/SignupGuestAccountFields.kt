package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Compiled selections for the ngpSignupGuestAccount field.
 */
public object SignupGuestAccountFields {
  private val accountFragmentFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("Account", listOf("Account")).b(AccountFieldsSelections.root()).a()
  )

  /**
   * account sits beside the NGPSignupFlowState type condition, not inside it. It reuses
   * accountFragmentFields, so that list must stay declared above this one.
   */
  private val signupFlowFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("NGPSignupFlowState", listOf("NGPSignupFlowState")).b(SignupFlowStateFieldsSelections.root()).a(),
    g_2.a_2("account", Account.Companion.type()).d(accountFragmentFields).c()
  )

  /**
   * locale goes in as a key of an object argument rather than as the bare argument value.
   */
  private val guestAccountFields: List<o_2> = listOf(
    g_2.a_2("ngpSignupGuestAccount", NgpSignupFlowState.Companion.type()).b(listOf(
      f_2.a_2(MutationType.Companion.ngpSignupGuestAccountArgument()).b(mapOf<String,
          Any?>("locale" to q_2("locale"))).a()
    )).d(signupFlowFields).c()
  )

  /**
   * Java callers see this as set().
   */
  @JvmStatic
  @JvmName("set")
  public fun getFields(): List<o_2> = guestAccountFields
}
