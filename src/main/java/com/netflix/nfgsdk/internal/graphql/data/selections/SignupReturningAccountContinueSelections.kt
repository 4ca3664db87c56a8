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

// Compiled selections for the ngpSignupReturningAccountContinue root field.
internal object SignupReturningAccountContinueSelections {
    /**
     * Must stay above rootSelections, because that property reads this list during initialization,
     * which follows declaration order.
     */
    private val flowStateSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .b(SignupFlowStateSelections.root).a()
    )

    /**
     * The flag argument is the literal true, so every request built from these selections sends
     * true, and only flowKey varies.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpSignupReturningAccountContinue",
            SignupFlowState.Companion.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.Companion.ngpSignupReturningAccountContinueFlowKey())
                    .value(q_2("flowKey")).build(),
                CompiledArgument.Builder(Mutation.Companion.ngpSignupReturningAccountContinueFlag()).value(true).build()
            )
        ).selections(flowStateSelections).build()
    )

    /**
     * Every read returns the same list instance.
     */
    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
