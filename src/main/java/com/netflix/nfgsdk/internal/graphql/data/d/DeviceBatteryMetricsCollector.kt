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

object DeviceBatteryMetricsCollector {
    private val signupFlowStateFields: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        FragmentSelection.Builder(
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
    val set: List<Selection> = listOf(
        g_2.a_2("ngpSignupNavigateBack", SignInFailed.set.getMetric()).b(
            listOf(
                f_2.a_2(JsonSerializer.set.getPath())
                    .b(Variable("flowKey")).a()
            )
        ).d(signupFlowStateFields).c()
    )
}
