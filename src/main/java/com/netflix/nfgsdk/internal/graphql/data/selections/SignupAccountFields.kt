/*
 * Describes the response of the ngpSignupAccountConfirm field, which is called with the operation
 * variables fields and flowKey. The result pairs __typename with an NGPSignupFlowState fragment
 * and also selects an account object. That account object in turn pairs __typename with an Account
 * fragment. Both fragment bodies come from imported selection lists, and the lists here are
 * declared child first so root is built from initialized values.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections as NGPSignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer as Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed as NGPSignupFlowResult
import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

/** Compiled selections for confirming a sign-up account. */
object SignupAccountFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    private val accountSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("Account", listOf("Account"))
            .selections(AccountSelections.root).build()
    )

    private val signupFlowSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(NGPSignupFlowStateSelections.root).build(),
        CompiledField.Builder("account", Account.type).selections(accountSelections).build()
    )

    private val root: List<Selection> = listOf(
        CompiledField.Builder("ngpSignupAccountConfirm", NGPSignupFlowResult.getMetric).arguments(listOf(
            CompiledArgument.Builder(Mutation.fieldsArgument).value(Variable("fields")).build(),
            CompiledArgument.Builder(Mutation.flowKeyArgument).value(Variable("flowKey")).build()
        )).selections(signupFlowSelections).build()
    )
}
