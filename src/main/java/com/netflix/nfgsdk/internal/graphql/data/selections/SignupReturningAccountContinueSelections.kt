/*
 * Builds the Apollo compiled selection tree for the ngpSignupReturningAccountContinue root field
 * and reads its result through the NGPSignupFlowState fragment from
 * SignupFlowStateSelections.root. Only flowKey comes from the operation's variables.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer as Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed as SignupFlowState
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

// Compiled selections for the ngpSignupReturningAccountContinue root field.
internal object SignupReturningAccountContinueSelections {
    /**
     * __typename uses GraphQLString.type here, and the fragment applies only when it equals
     * NGPSignupFlowState.
     */
    private val flowStateSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(SignupFlowStateSelections.root).build()
    )

    /**
     * The second argument is a literal true fixed in the selection, not a variable, so every
     * request built from this tree sends it as true, whatever the operation's variables hold. Both
     * argument definitions come from Mutation.Companion functions.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpSignupReturningAccountContinue",
            SignupFlowState.getMetric
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.Companion.ngpSignupReturningAccountContinueFlowKey())
                    .value(CompiledVariable("flowKey")).build(),
                CompiledArgument.Builder(Mutation.Companion.ngpSignupReturningAccountContinueFlag()).value(true).build()
            )
        ).selections(flowStateSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
