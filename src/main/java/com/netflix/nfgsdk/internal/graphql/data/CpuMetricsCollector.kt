/*
 * Defines a GraphQL mutation that removes a player block, using Apollo's Mutation contract. An
 * instance holds the input value. Its variables are written through RequestResourceLocationType,
 * and the response is read by the adapter into CompositeMetrics. The result field carries
 * __typename plus one nullable member for each inline fragment in the document, so success and
 * not-found errors arrive in the same shape. Equality and hashing depend only on input.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.RequestResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.adapter.RemovePlayerBlockMutationAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PlayerPrivacyFields
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPlayerRowPresented
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class CpuMetricsCollector(
	val input: SocialPlayerRowPresented
) : Mutation<CpuMetricsCollector.CompositeMetrics> {
	override fun id(): String = "57daddb0-abe2-422d-8934-be535b09360a"

	/**
	 * The companion's document() returns this same text, so edit both together or the two copies
	 * will disagree.
	 */
	override fun document(): String = "mutation NgpPlayerPrivacyRemoveBlock(\$input: NGPPlayerPrivacy_RemovePlayerBlockInput!) { ngpPlayerPrivacy_removePlayerBlock(input: \$input) { __typename ... on NGPPlayerPrivacy_RemovePlayerBlockSuccess { unblockedId } ... on NGPPlayerPrivacy_PlayerBlockNotFoundError { description } } }"

	override fun name(): String = "NgpPlayerPrivacyRemoveBlock"

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaults: Boolean
	) {
		// Variables are serialized from this instance, so the input field is what ends up in the
		// $input variable.
		RequestResourceLocationType.write(writer, this, customScalarAdapters)
	}

	/**
	 * obj() wraps the field adapter so that it reads the whole JSON object under data.
	 */
	override fun adapter(): Adapter<CompositeMetrics> = RemovePlayerBlockMutationAdapter.RemovePlayerBlockMetric.obj()

	/**
	 * Builds the selection tree rooted at data with the mutation type, and it must match the
	 * fields requested in the document.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType).selections(PlayerPrivacyFields.removePlayerBlockFields).build()

	/**
	 * Two mutations are equal when their inputs are equal, which matches hashCode below.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is CpuMetricsCollector) {
			return false
		}
		if (input != other.input) {
			return false
		}
		return true
	}

	override fun hashCode(): Int = input.hashCode()

	override fun toString(): String = "NgpPlayerPrivacyRemoveBlockMutation(input=$input)"

	companion object {
		// Full GraphQL document of the mutation
		fun document(): String = "mutation NgpPlayerPrivacyRemoveBlock(\$input: NGPPlayerPrivacy_RemovePlayerBlockInput!) { ngpPlayerPrivacy_removePlayerBlock(input: \$input) { __typename ... on NGPPlayerPrivacy_RemovePlayerBlockSuccess { unblockedId } ... on NGPPlayerPrivacy_PlayerBlockNotFoundError { description } } }"
	}

	data class CompositeMetrics(
		val ngpPlayerPrivacy_removePlayerBlock: RemovePlayerBlock
	) : Mutation.Data {
		override fun toString(): String = "Data(ngpPlayerPrivacy_removePlayerBlock=$ngpPlayerPrivacy_removePlayerBlock)"
	}

	/**
	 * __typename names the concrete result type, and the success fragment and the not-found
	 * fragment each map to their own nullable member.
	 */
	data class RemovePlayerBlock(
		val __typename: String,
		val onNGPPlayerPrivacy_RemovePlayerBlockSuccess: OnRemovePlayerBlockSuccess?,
		val onNGPPlayerPrivacy_PlayerBlockNotFoundError: OnPlayerBlockNotFoundError?
	) {
		override fun toString(): String = "NgpPlayerPrivacy_removePlayerBlock(__typename=$__typename" +
				", onNGPPlayerPrivacy_RemovePlayerBlockSuccess=$onNGPPlayerPrivacy_RemovePlayerBlockSuccess" +
				", onNGPPlayerPrivacy_PlayerBlockNotFoundError=$onNGPPlayerPrivacy_PlayerBlockNotFoundError)"
	}

	data class OnPlayerBlockNotFoundError(
		val description: String?
	) {
		override fun toString(): String = "OnNGPPlayerPrivacy_PlayerBlockNotFoundError(description=$description)"
	}

	/**
	 * unblockedId is nullable, so a success result may still carry no id.
	 */
	data class OnRemovePlayerBlockSuccess(
		val unblockedId: String?
	) {
		override fun toString(): String = "OnNGPPlayerPrivacy_RemovePlayerBlockSuccess(unblockedId=$unblockedId)"
	}
}
