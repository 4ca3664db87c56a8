package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.CpuFrequencyMetricsCollectorInitializerVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLinksGenerateLinkSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ApiEnd
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * Mutation that generates a shareable link.
 */
class CpuFrequencyMetricsCollectorInitializer(
  val input: ApiEnd
) : Mutation<CpuFrequencyMetricsCollectorInitializer.Data> {

  /**
   * Fixed identifier that edits to the document text do not change.
   */
  override fun id(): String = "c1c80013-b1ba-40e6-a9f0-2350a74b73ec"

  override fun document(): String = metric

  /**
   * Must match the operation name in the document text below, not the class name.
   */
  override fun name(): String = "NgpLinkSharingGenerateLink"

  override fun adapter(): Adapter<Data> = GenerateLinkResponseAdapter.NgpLinksAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(NgpLinksGenerateLinkSelections.generateLinkSelections).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanWrappers: Boolean
  ) {
    CpuFrequencyMetricsCollectorInitializerVariablesAdapter.writeInput(writer, this, customScalarAdapters)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CpuFrequencyMetricsCollectorInitializer) return false
    // Equality and hashing use input only.
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpLinkSharingGenerateLinkMutation(input=$input)"

  data class Data(
    val ngpLinks_generateLink: GenerateLink
  ) : Mutation.Data

  /**
   * Only the fragment matching __typename is filled, per GraphQL rules, and the rest stay null.
   * All of them are null for a type the document does not list.
   */
  data class GenerateLink(
    val __typename: String,
    val onNGPLinks_GenerateLinkSuccess: OnNGPLinksGenerateLinkSuccess?,
    val onNGPLinks_PayloadSizeLimitExceededError: OnNGPLinksPayloadSizeLimitExceededError?,
    val onNGPLinks_LinkError: OnNGPLinksLinkError?
  ) {
    // Printed under the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String =
        "NgpLinks_generateLink(__typename=${__typename}" +
        ", onNGPLinks_GenerateLinkSuccess=${onNGPLinks_GenerateLinkSuccess}" +
        ", onNGPLinks_PayloadSizeLimitExceededError=${onNGPLinks_PayloadSizeLimitExceededError}" +
        ", onNGPLinks_LinkError=${onNGPLinks_LinkError})"
  }

  /**
   * Neither link nor url is nullable, so a success result always holds a url.
   */
  data class OnNGPLinksGenerateLinkSuccess(
    val link: Link
  ) {
    override fun toString(): String = "OnNGPLinks_GenerateLinkSuccess(link=$link)"
  }

  data class OnNGPLinksLinkError(
    val developerMessage: String?
  ) {
    override fun toString(): String = "OnNGPLinks_LinkError(developerMessage=$developerMessage)"
  }

  /**
   * Both error variants carry only a nullable developerMessage, so either may arrive without text.
   */
  data class OnNGPLinksPayloadSizeLimitExceededError(
    val developerMessage: String?
  ) {
    override fun toString(): String =
        "OnNGPLinks_PayloadSizeLimitExceededError(developerMessage=$developerMessage)"
  }

  data class Link(
    val url: String
  )

  companion object {
    /**
     * ${'$'} writes a literal dollar. The "!" makes input required, which matches the non-null
     * input property. Only url is selected from link.
     */
    val metric: String =
        "mutation NgpLinkSharingGenerateLink(${'$'}input: NGPLinks_GenerateLinkInput!) " +
        "{ ngpLinks_generateLink(input: ${'$'}input) " +
        "{ __typename ... on NGPLinks_GenerateLinkSuccess { link { url } } " +
        "... on NGPLinks_PayloadSizeLimitExceededError { developerMessage } " +
        "... on NGPLinks_LinkError { developerMessage } } }"
  }
}
