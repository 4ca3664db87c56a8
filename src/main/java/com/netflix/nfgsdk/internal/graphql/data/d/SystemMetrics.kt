/*
 * Builds once, at object initialization, the Apollo compiled selection list for an
 * ngpAccountUpgrade field whose options argument is bound to an operation variable;
 * CompositeMetrics returns that same list on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SignInFailed
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableReference
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object SystemMetrics {
	private val accountUpgradeFields: List<Selection> = run {
		// The nested run builds the selections inline: __typename plus an NGPSignupFlowState
		// fragment whose contents come from the shared SignupFlowStateSelections.root, so changes
		// there also change what this field selects.
		val ngpAccountUpgrade: CompiledField = CompiledField.Builder("ngpAccountUpgrade", SignInFailed.getMetric).arguments(listOf(
            CompiledArgument.Builder(JsonSerializer.optionsArgument).value(VariableReference("options")).build()
        )).selections(run {
            val __typename: CompiledField = CompiledField.Builder("__typename", StringType.type().notNull()).build()

            val NGPSignupFlowState: FragmentSelection = FragmentSelection.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(
                SignupFlowStateSelections.root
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
	fun CompositeMetrics(): List<Selection> = accountUpgradeFields
}
