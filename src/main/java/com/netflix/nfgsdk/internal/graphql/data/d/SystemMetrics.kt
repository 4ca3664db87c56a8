package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.skipLines
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent

import compiled.FragmentSelection
import compiled.Selection
import compiled.VariableReference

object SystemMetrics {
	private val accountUpgradeFields: List<Selection> = run {
		val ngpAccountUpgrade: g_2 = g_2.a_2("ngpAccountUpgrade", SignInFailed.set.getMetric()).b(listOf(
            f_2.a_2(JsonSerializer.set.getTotalCores()).b(VariableReference("options")).a()
        )).d(run {
            val __typename: g_2 = g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()

            val NGPSignupFlowState: FragmentSelection = FragmentSelection.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(
                skipLines.set()
            ).build()

            listOf(
                __typename,
                NGPSignupFlowState
            )
        }).c()

		listOf(
            ngpAccountUpgrade
        )
	}

	@JvmStatic
	fun CompositeMetrics(): List<Selection> = accountUpgradeFields
}
