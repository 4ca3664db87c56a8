/*
 * Builds the Apollo compiled selection tree for the ngpSignupRegistrationSubmit root field, which
 * takes three arguments fed from the fields, flowKey and isTrialOnly variables. Its result's
 * fields come from SignupFlowStateSelections.root, applied when __typename is NGPSignupFlowState.
 * flowStateSelections must stay above rootSelections because object properties initialize top to
 * bottom.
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

// Compiled selections for the ngpSignupRegistrationSubmit root field.
internal object SignupRegistrationSubmitSelections {
    private val flowStateSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState"))
            .selections(SignupFlowStateSelections.root).build()
    )

    /**
     * Each CompiledVariable names an operation variable whose value is substituted when the
     * request is built, so the operation must define all three. The argument definitions come from
     * the Mutation alias of JsonSerializer.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpSignupRegistrationSubmit",
            SignupFlowState.getMetric
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.fieldsArgument2)
                    .value(CompiledVariable("fields")).build(),
                CompiledArgument.Builder(Mutation.flowKeyArgument2)
                    .value(CompiledVariable("flowKey")).build(),
                CompiledArgument.Builder(Mutation.isTrialOnlyArgument)
                    .value(CompiledVariable("isTrialOnly")).build()
            )
        ).selections(flowStateSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
