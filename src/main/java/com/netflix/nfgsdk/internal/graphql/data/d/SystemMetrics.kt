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


object SystemMetrics {
	private val accountUpgradeFields: List<CompiledSelection> = run {
		val ngpAccountUpgrade: CompiledField = CompiledField.Builder("ngpAccountUpgrade", SignInFailed.set.getMetric()).arguments(listOf(
            CompiledArgument.Builder(JsonSerializer.set.getTotalCores()).value(CompiledVariable("options")).build()
        )).selections(run {
            val __typename: CompiledField = CompiledField.Builder("__typename", StringType.type().notNull()).build()

            val NGPSignupFlowState: CompiledFragment = CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(
                skipLines.set()
            ).build()

            listOf(
                __typename,
                NGPSignupFlowState
            )
        }).build()

		listOf(
            ngpAccountUpgrade
        )
	}

	@JvmStatic
	fun CompositeMetrics(): List<CompiledSelection> = accountUpgradeFields
}
