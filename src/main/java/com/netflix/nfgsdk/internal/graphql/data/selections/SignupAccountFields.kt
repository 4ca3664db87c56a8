package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPSignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowResult
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/** Compiled selections for confirming a sign-up account. */
object SignupAccountFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    private val accountSelections: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        FragmentSelection.Builder("Account", listOf("Account"))
            .selections(AccountSelections.rootFields).build()
    )

    /**
     * "account" sits beside the NGPSignupFlowState fragment rather than inside it, so it is
     * requested whatever type is returned. The fragment's fields apply only when "__typename" is
     * NGPSignupFlowState.
     */
    private val signupFlowSelections: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        FragmentSelection.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(NGPSignupFlowStateSelections.rootFields).build(),
        g_2.a_2("account", Account.type).d(accountSelections).c()
    )

    /**
     * "fields" and "flowKey" are bound by name to the mutation variables. This list reads
     * signupFlowSelections, so it must stay last.
     */
    private val root: List<Selection> = listOf(
        g_2.a_2("ngpSignupAccountConfirm", NGPSignupFlowResult.type).b(listOf(
            f_2.a_2(Mutation.fieldsArgument).b(Variable("fields")).a(),
            f_2.a_2(Mutation.flowKeyArgument).b(Variable("flowKey")).a()
        )).d(signupFlowSelections).c()
    )
}
