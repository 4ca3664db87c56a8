/*
 * Defines an Apollo GraphQL mutation that sends a friendship invitation. Each instance carries a
 * DebugEvent as the $input variable, which serializeVariables hands to
 * CpuFrequencyMetricsCollectorVariablesAdapter, and document() returns the query text held in the
 * companion's metric. FriendshipResponseAdapter.SendInvitationAdapter parses the response into
 * Data, which holds the __typename plus one nullable property for each of the six `... on`
 * fragments in that text. The selection tree from rootField, the metric text and the Data classes
 * must change together when the query changes.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CpuFrequencyMetricsCollectorVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.sparseIntArrayEquals
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * Mutation that sends a friendship invitation.
 */
class CpuFrequencyMetricsCollector(
  val input: DebugEvent
) : Mutation<CpuFrequencyMetricsCollector.Data> {

  override fun id(): String = "d5c87ce7-ea34-410d-977f-391e6fbee7a3"

  /**
   * Every instance returns the same companion text; only the $input value differs between calls.
   */
  override fun document(): String = metric

  override fun name(): String = "NgpFriendshipSendInvitation"

  /**
   * obj() wraps the object-level response adapter that builds Data from the server's data object.
   */
  override fun adapter(): Adapter<Data> = FriendshipResponseAdapter.SendInvitationAdapter.obj()

  /**
   * Apollo uses this compiled tree rather than the document text when walking the response, with
   * the root named "data" and typed as the mutation root from JsonSerializer.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(sparseIntArrayEquals.putMetric()).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanWrappers: Boolean
  ) {
    // Passes the whole operation so the variables adapter can read input, and forwards
    // customScalarAdapters for any custom scalars inside DebugEvent.
    CpuFrequencyMetricsCollectorVariablesAdapter.writeInput(writer, this, customScalarAdapters)
  }

  /**
   * Equality and hashing depend only on input, so two instances built from equal DebugEvent values
   * compare equal and share a hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CpuFrequencyMetricsCollector) return false
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpFriendshipSendInvitationMutation(input=$input)"

  /**
   * The single property is named exactly like the field selected in metric,
   * ngpFriendship_sendInvitation.
   */
  data class Data(
    val ngpFriendship_sendInvitation: NgpFriendshipSendInvitation
  ) : Mutation.Data

  /**
   * __typename names the concrete result type, and each on-prefixed property matches one `... on`
   * fragment in metric. A caller tells success from each error kind by which of these properties
   * is non-null.
   */
  data class NgpFriendshipSendInvitation(
    val __typename: String,
    val onNGPFriendship_SendInvitationSuccess: OnNGPFriendshipSendInvitationSuccess?,
    val onNGPFriendship_DuplicateInvitationError: OnNGPFriendshipDuplicateInvitationError?,
    val onNGPFriendship_FriendshipAlreadyExistsError: OnNGPFriendshipFriendshipAlreadyExistsError?,
    val onNGPFriendship_SendInvitationError: OnNGPFriendshipSendInvitationError?,
    val onNGPFriendship_CurrentPlayerFriendshipLimitError:
        OnNGPFriendshipCurrentPlayerFriendshipLimitError?,
    val onNGPFriendship_AssociatedPlayerFriendshipLimitError:
        OnNGPFriendshipAssociatedPlayerFriendshipLimitError?
  ) {
    // Printed under the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String =
        "NgpFriendship_sendInvitation(__typename=${__typename}" +
        ", onNGPFriendship_SendInvitationSuccess=${onNGPFriendship_SendInvitationSuccess}" +
        ", onNGPFriendship_DuplicateInvitationError=${onNGPFriendship_DuplicateInvitationError}" +
        ", onNGPFriendship_FriendshipAlreadyExistsError=${onNGPFriendship_FriendshipAlreadyExistsError}" +
        ", onNGPFriendship_SendInvitationError=${onNGPFriendship_SendInvitationError}" +
        ", onNGPFriendship_CurrentPlayerFriendshipLimitError=${onNGPFriendship_CurrentPlayerFriendshipLimitError}" +
        ", onNGPFriendship_AssociatedPlayerFriendshipLimitError=${onNGPFriendship_AssociatedPlayerFriendshipLimitError})"
  }

  /**
   * receiverId is nullable, so even a success result may lack it.
   */
  data class OnNGPFriendshipSendInvitationSuccess(
    val receiverId: String?
  ) {
    override fun toString(): String =
        "OnNGPFriendship_SendInvitationSuccess(receiverId=$receiverId)"
  }

  /**
   * This class and the four error classes below hold only a nullable description, matching the `{
   * description }` selection that each error fragment makes in metric.
   */
  data class OnNGPFriendshipDuplicateInvitationError(
    val description: String?
  ) {
    override fun toString(): String =
        "OnNGPFriendship_DuplicateInvitationError(description=$description)"
  }

  data class OnNGPFriendshipFriendshipAlreadyExistsError(
    val description: String?
  ) {
    override fun toString(): String =
        "OnNGPFriendship_FriendshipAlreadyExistsError(description=$description)"
  }

  data class OnNGPFriendshipSendInvitationError(
    val description: String?
  ) {
    override fun toString(): String =
        "OnNGPFriendship_SendInvitationError(description=$description)"
  }

  data class OnNGPFriendshipCurrentPlayerFriendshipLimitError(
    val description: String?
  ) {
    override fun toString(): String =
        "OnNGPFriendship_CurrentPlayerFriendshipLimitError(description=$description)"
  }

  data class OnNGPFriendshipAssociatedPlayerFriendshipLimitError(
    val description: String?
  ) {
    override fun toString(): String =
        "OnNGPFriendship_AssociatedPlayerFriendshipLimitError(description=$description)"
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $input would be a Kotlin string template.
     * For example, the first piece becomes `mutation NgpFriendshipSendInvitation($input:
     * NGPFriendship_SendInvitationInput!) `, and its trailing space keeps it apart from the next
     * piece.
     */
    val metric: String =
        "mutation NgpFriendshipSendInvitation(${'$'}input: NGPFriendship_SendInvitationInput!) " +
        "{ ngpFriendship_sendInvitation(input: ${'$'}input) { __typename " +
        "... on NGPFriendship_SendInvitationSuccess { receiverId } " +
        "... on NGPFriendship_DuplicateInvitationError { description } " +
        "... on NGPFriendship_FriendshipAlreadyExistsError { description } " +
        "... on NGPFriendship_SendInvitationError { description } " +
        "... on NGPFriendship_CurrentPlayerFriendshipLimitError { description } " +
        "... on NGPFriendship_AssociatedPlayerFriendshipLimitError { description } } }"
  }
}
