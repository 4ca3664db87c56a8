package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.SignupFlowState
import y5.k_2
import y5.o_2
import y5.q_2

// Compiled selections for the ngpSignupRegistrationSubmit root field.
internal object SignupRegistrationSubmitSelections {
    /**
     * Declared ahead of rootSelections because object properties initialize in source order and
     * this list is read while that one is built. __typename sits beside the NGPSignupFlowState
     * entry.
     */
    private val flowStateSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .b(SignupFlowStateSelections.root).a()
    )

    /**
     * The three arguments are fields, flowKey and isTrialOnly, each named after its own argument.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpSignupRegistrationSubmit",
            SignupFlowState.Companion.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.Companion.ngpSignupRegistrationSubmitFields())
                    .value(q_2("fields")).build(),
                CompiledArgument.Builder(Mutation.Companion.ngpSignupRegistrationSubmitFlowKey())
                    .value(q_2("flowKey")).build(),
                CompiledArgument.Builder(Mutation.Companion.ngpSignupRegistrationSubmitIsTrialOnly())
                    .value(q_2("isTrialOnly")).build()
            )
        ).selections(flowStateSelections).build()
    )

    /**
     * Java callers reach this as a static root() method, and every read returns the same list
     * built once.
     */
    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
