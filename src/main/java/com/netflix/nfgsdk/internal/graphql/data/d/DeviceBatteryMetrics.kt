package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.skipLines
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import selection.FragmentSelection
import selection.Selection
import selection.Variable

object DeviceBatteryMetrics {
    private val signupFlowStateFields: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        FragmentSelection.Builder(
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
    val diff: List<Selection> = listOf(
        g_2.a_2("ngpNonRegisteredGuestToRegisteredGuest", SignInFailed.set.getMetric()).b(
            listOf(
                f_2.a_2(JsonSerializer.set.simpleArrayMapEquals()).b(Variable("fields")).a(),
                f_2.a_2(JsonSerializer.set.CpuFrequencyMetrics())
                    .b(Variable("flowKey")).a()
            )
        ).d(signupFlowStateFields).c()
    )
}
