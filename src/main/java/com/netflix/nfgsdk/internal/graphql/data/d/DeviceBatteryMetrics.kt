/*
 * Builds the compiled selection set for the ngpNonRegisteredGuestToRegisteredGuest field. The
 * field takes fields and flowKey from operation variables. Its result is matched by __typename
 * against the NGPSignupFlowState fragment, whose body is the shared
 * SignupFlowStateSelections.root.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

object DeviceBatteryMetrics {
    /**
     * Reuses the shared signup-flow selections instead of listing them again, so changes there
     * reach this operation too.
     */
    private val signupFlowStateFields: List<Selection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        FragmentSelection.Builder(
            "NGPSignupFlowState",
            listOf("NGPSignupFlowState")
        ).selections(SignupFlowStateSelections.root).build()
    )

    /**
     * Both variable names must match the operation's declared variables. Argument definitions come
     * from JsonSerializer's second pair, not the single flowKeyArgument used by
     * ngpSignupNavigateBack.
     */
    @JvmStatic
    @get:JvmName("diff")
    val diff: List<Selection> = listOf(
        CompiledField.Builder("ngpNonRegisteredGuestToRegisteredGuest", SignInFailed.getMetric).arguments(
            listOf(
                CompiledArgument.Builder(JsonSerializer.fieldsArgument2).value(Variable("fields")).build(),
                CompiledArgument.Builder(JsonSerializer.flowKeyArgument2)
                    .value(Variable("flowKey")).build()
            )
        ).selections(signupFlowStateFields).build()
    )
}
