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

object DeviceBatteryMetrics {
    private val signupFlowStateFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPSignupFlowState",
            listOf("NGPSignupFlowState")
        ).selections(skipLines.set()).build()
    )

    /**
     * Root selection for ngpNonRegisteredGuestToRegisteredGuest, reached from Java as a static
     * diff(). Both the "fields" and "flowKey" variables must be supplied, and the result is read
     * as NGPSignupFlowState by __typename.
     */
    @JvmStatic
    @get:JvmName("diff")
    val diff: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpNonRegisteredGuestToRegisteredGuest", SignInFailed.set.getMetric()).arguments(
            listOf(
                CompiledArgument.Builder(JsonSerializer.set.simpleArrayMapEquals()).value(CompiledVariable("fields")).build(),
                CompiledArgument.Builder(JsonSerializer.set.CpuFrequencyMetrics())
                    .value(CompiledVariable("flowKey")).build()
            )
        ).selections(signupFlowStateFields).build()
    )
}
