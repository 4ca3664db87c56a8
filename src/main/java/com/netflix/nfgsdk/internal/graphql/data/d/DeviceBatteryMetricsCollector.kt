/*
 * Builds the compiled selection set for the ngpSignupNavigateBack field. The field takes only a
 * flowKey variable, and its result is matched by __typename to the NGPSignupFlowState fragment
 * using the shared SignupFlowStateSelections.root.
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

object DeviceBatteryMetricsCollector {
    private val signupFlowStateFields: List<Selection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        FragmentSelection.Builder(
            "NGPSignupFlowState",
            listOf("NGPSignupFlowState")
        ).selections(SignupFlowStateSelections.root).build()
    )

    /**
     * Exposed to Java as set. It takes one argument, JsonSerializer.flowKeyArgument, which is
     * bound to the flowKey operation variable.
     */
    @JvmStatic
    @get:JvmName("set")
    val set: List<Selection> = listOf(
        CompiledField.Builder("ngpSignupNavigateBack", SignInFailed.getMetric).arguments(
            listOf(
                CompiledArgument.Builder(JsonSerializer.flowKeyArgument)
                    .value(Variable("flowKey")).build()
            )
        ).selections(signupFlowStateFields).build()
    )
}
