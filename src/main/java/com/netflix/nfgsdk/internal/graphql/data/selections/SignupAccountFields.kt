package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPSignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowResult
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections for confirming a sign-up account. */
object SignupAccountFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    private val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("Account", listOf("Account"))
            .selections(AccountSelections.rootFields).build()
    )

    /**
     * "account" sits beside the NGPSignupFlowState fragment rather than inside it, so it is
     * requested whatever type is returned. The fragment's fields apply only when "__typename" is
     * NGPSignupFlowState.
     */
    private val signupFlowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(NGPSignupFlowStateSelections.rootFields).build(),
        CompiledField.Builder("account", Account.type).selections(accountSelections).build()
    )

    /**
     * "fields" and "flowKey" are bound by name to the mutation variables. This list reads
     * signupFlowSelections, so it must stay last.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSignupAccountConfirm", NGPSignupFlowResult.type).arguments(listOf(
            CompiledArgument.Builder(Mutation.fieldsArgument).value(CompiledVariable("fields")).build(),
            CompiledArgument.Builder(Mutation.flowKeyArgument).value(CompiledVariable("flowKey")).build()
        )).selections(signupFlowSelections).build()
    )
}
