package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.skipLines
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object DeviceBatteryMetricsCollector {
    private val signupFlowStateFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPSignupFlowState",
            listOf("NGPSignupFlowState")
        ).selections(skipLines.set()).build()
    )

    /**
     * Root selection for ngpSignupNavigateBack, reached from Java as a static set(). Only
     * "flowKey" is bound. The NGPSignupFlowState fields come from the shared skipLines set, as in
     * the guest-to-registered selection.
     */
    @JvmStatic
    @get:JvmName("set")
    val set: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSignupNavigateBack", SignInFailed.set.getMetric()).arguments(
            listOf(
                CompiledArgument.Builder(JsonSerializer.set.getPath())
                    .value(CompiledVariable("flowKey")).build()
            )
        ).selections(signupFlowStateFields).build()
    )
}
