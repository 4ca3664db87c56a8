/*
 * Routes the ngpLogin result by __typename into one of three branches. The account branch reuses
 * AccountSelections.root, and the signup branch reuses SignupFlowStateSelections.root. Both of
 * those lists come from other objects, so they have to be initialized before this object's lists
 * are built, and Kotlin does this on first access.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceCategory
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the NgpLogin mutation, which no file held: the login outcome by its
 * type (LoginSuccess's account, LoginFailure's cause and message, NGPSignupRequired's flow state).
 * Each list comes after the lists it reads.
 */
object NgpLoginMutationSelections {
  /**
   * The account fields apply only when the account's __typename is Account.
   */
  private val account: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account")).selections(AccountSelections.root).build(),
  )

  /**
   * The shared signup flow-state selections apply only when the type is NGPSignupFlowState.
   */
  private val flowState: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(SignupFlowStateSelections.root).build(),
  )

  /**
   * Under LoginSuccess, account is non-null. Under LoginFailure, cause is non-null, while message
   * and its value may be null, and the repeated __typename merges with the outer one under the
   * same response key. Under NGPSignupRequired, flowState may be null.
   */
  private val outcome: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("LoginSuccess", listOf("LoginSuccess")).selections(listOf(
      CompiledField.Builder("account", Account.type.notNull()).selections(account).build(),
    )).build(),
    CompiledFragment.Builder("LoginFailure", listOf("LoginFailure")).selections(listOf(
      CompiledField.Builder("cause", InputKind.metricCollector.notNull()).build(),
      CompiledField.Builder("message", ErrorDetails.getType()).selections(listOf(
        CompiledField.Builder("value", StringType.type()).build(),
      )).build(),
      CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    )).build(),
    CompiledFragment.Builder("NGPSignupRequired", listOf("NGPSignupRequired")).selections(listOf(
      CompiledField.Builder("flowState", SignInFailed.getMetric).selections(flowState).build(),
    )).build(),
  )

  /**
   * ngpLogin takes two arguments, bound to $credentials and $recaptchaResult, so the mutation has
   * to supply both variables. The result field itself is nullable.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpLogin", NetflixTraceCategory.type())
      .arguments(listOf(
        CompiledArgument.Builder(JsonSerializer.credentialsArgument).value(CompiledVariable("credentials")).build(),
        CompiledArgument.Builder(JsonSerializer.recaptchaResultArgument).value(CompiledVariable("recaptchaResult")).build(),
      ))
      .selections(outcome).build(),
  )
}
