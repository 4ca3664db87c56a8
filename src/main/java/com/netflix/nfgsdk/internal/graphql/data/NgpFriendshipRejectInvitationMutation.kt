/*
 * Defines a GraphQL mutation that rejects a friendship invitation. The instance holds the `input`
 * variable, and Apollo obtains from it the operation text, name and id, plus the adapters that
 * write the variables and read the reply. The reply is parsed into `Data`, which wraps a single
 * result. That result's `__typename` is always present, and its three nullable `on*` fields mirror
 * the three inline fragments in `DOCUMENT`. Every class compares, hashes and prints by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RejectInvitationOperationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RequestInputOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RejectInvitationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * Equality and hashing use only `input`, so two instances built from equal inputs count as the
 * same operation.
 */
class NgpFriendshipRejectInvitationMutation(
  val input: LoggingEnvelope,
) : Mutation<NgpFriendshipRejectInvitationMutation.Data> {
  /**
   * Root of the parsed reply; `ngpFriendshipRejectInvitation` is non-null, so a reply missing that
   * field cannot be represented here.
   */
  class Data(val ngpFriendshipRejectInvitation: NgpFriendshipRejectInvitation) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpFriendshipRejectInvitation != other.ngpFriendshipRejectInvitation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = ngpFriendshipRejectInvitation.hashCode()
      return result
    }

    override fun toString(): String =
      """
      |Data(ngpFriendship_rejectInvitation=$ngpFriendshipRejectInvitation)
      """.trimMargin()
  }

  /**
   * `__typename` is non-null, while each fragment holder may be null; `equals` compares all four
   * fields in declaration order.
   */
  class NgpFriendshipRejectInvitation(
    val __typename: String,
    val onSuccess: OnNgpFriendshipRejectInvitationSuccess?,
    val onNotFound: OnNgpFriendshipInvitationNotFoundError?,
    val onError: OnNgpFriendshipRejectInvitationError?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpFriendshipRejectInvitation) return false

      if (__typename != other.__typename) return false
      if (onSuccess != other.onSuccess) return false
      if (onNotFound != other.onNotFound) return false
      if (onError != other.onError) return false

      return true
    }

    /**
     * Combines the fields with multiplier 31, and a null field adds 0. With all three `on*` fields
     * null, the result is `__typename.hashCode()` × 29791 (31³).
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNotFound?.hashCode() ?: 0)
      result = 31 * result + (onError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      """
      |NgpFriendship_rejectInvitation(__typename=$__typename, onNGPFriendship_RejectInvitationSuccess=$onSuccess, onNGPFriendship_InvitationNotFoundError=$onNotFound, onNGPFriendship_RejectInvitationError=$onError)
      """.trimMargin()
  }

  /**
   * Holds `senderId`, which is nullable, so a null id hashes to 0 and two null ids are equal.
   */
  class OnNgpFriendshipRejectInvitationSuccess(val senderId: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNgpFriendshipRejectInvitationSuccess) return false

      if (senderId != other.senderId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = senderId?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
      """
      |OnNGPFriendship_RejectInvitationSuccess(senderId=$senderId)
      """.trimMargin()
  }

  /**
   * Has the same field as `OnNgpFriendshipRejectInvitationError`, but the `is` check in `equals`
   * keeps instances of the two classes from ever being equal.
   */
  class OnNgpFriendshipInvitationNotFoundError(val description: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNgpFriendshipInvitationNotFoundError) return false

      if (description != other.description) return false

      return true
    }

    override fun hashCode(): Int {
      var result = description?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
      """
      |OnNGPFriendship_InvitationNotFoundError(description=$description)
      """.trimMargin()
  }

  class OnNgpFriendshipRejectInvitationError(val description: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNgpFriendshipRejectInvitationError) return false

      if (description != other.description) return false

      return true
    }

    override fun hashCode(): Int {
      var result = description?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
      """
      |OnNGPFriendship_RejectInvitationError(description=$description)
      """.trimMargin()
  }

  /**
   * A fixed string returned unchanged on every call; it does not depend on `input`.
   */
  override fun id(): String = "a86a4fd4-1bf0-4e16-8bcf-a5628cf6f410"

  /**
   * `DOCUMENT` is a getter, not a stored field; it returns the same literal on each access.
   */
  override fun document(): String = DOCUMENT

  override fun name(): String = "NgpFriendshipRejectInvitation"

  /**
   * `obj()` wraps the object adapter for `Data` so it can read the reply's JSON object.
   */
  override fun adapter(): Adapter<Data> = RejectInvitationOperationResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Passes `this` to the variables adapter, which reads `input` from it to write the `$input`
    // variable.
    RequestInputOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Each call runs a new builder: a root field named `data` of `JsonSerializer.mutationType`, with
   * child selections taken from `RejectInvitationSelections.query()`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    JsonSerializer.mutationType,
  ).selections(RejectInvitationSelections.query()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpFriendshipRejectInvitationMutation) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  /**
   * `trimMargin` removes everything up to and including `|`, along with the blank first and last
   * lines, so the result is one line.
   */
  override fun toString(): String =
    """
    |NgpFriendshipRejectInvitationMutation(input=$input)
    """.trimMargin()

  companion object {
    // `${'$'}` writes a literal dollar sign so Kotlin does not treat `$input` as a template; the
    // variable is declared non-null (`!`) in the text.
    val DOCUMENT: String
      get() =
        "mutation NgpFriendshipRejectInvitation(${'$'}input: NGPFriendship_RejectInvitationInput!) { ngpFriendship_rejectInvitation(input: ${'$'}input) { __typename ... on NGPFriendship_RejectInvitationSuccess { senderId } ... on NGPFriendship_InvitationNotFoundError { description } ... on NGPFriendship_RejectInvitationError { description } } }"
  }
}
