/*
 * Builds a GraphQL mutation that removes a friendship, taking one RemoveFriendInput as its only
 * variable. When Apollo serializes the request, InputAdapter writes that input, and
 * OPERATION_DOCUMENT is sent alongside it. FriendshipRemoveAdapters.RemoveFriendAdapter reads the
 * reply into Data. The result field is a polymorphic type: __typename names the concrete type, and
 * each "... on" fragment in the document has its own nullable property on RemoveFriend.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipRemoveAdapters
import com.netflix.nfgsdk.internal.graphql.data.c.InputAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RemoveFriendSelections
import com.netflix.nfgsdk.internal.graphql.data.type.RemoveFriendInput
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

public data class RemoveFriendMutation(
  public val input: RemoveFriendInput,
) : Mutation<RemoveFriendMutation.Data> {
  /**
   * Fixed operation id for persisted operations, so it must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = "e58f3bca-cc16-495d-98cb-783fee96acd0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpFriendshipRemoveFriend"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is not forwarded, so InputAdapter alone decides how the input is written
    // under the variable name input declared in the document.
    InputAdapter.write(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = FriendshipRemoveAdapters.RemoveFriendAdapter.obj()

  /**
   * The root selection set comes from RemoveFriendSelections.root, so it must describe the same
   * fragments that OPERATION_DOCUMENT requests.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(RemoveFriendSelections.root).build()

  override fun toString(): String = "NgpFriendshipRemoveFriendMutation(input=$input)"

  public data class Data(
    public val ngpFriendship_removeFriend: RemoveFriend,
  ) : Mutation.Data

  /**
   * Which fragment property holds data follows from __typename and the document's fragments, so
   * callers should branch on __typename or on the non-null property.
   */
  public data class RemoveFriend(
    public val __typename: String,
    public val onNGPFriendship_RemoveFriendSuccess: OnRemoveFriendSuccess?,
    public val onNGPFriendship_FriendshipNotFoundError: OnFriendshipNotFoundError?,
    public val onNGPFriendship_RemoveFriendError: OnRemoveFriendError?,
  ) {
    /**
     * Overridden so the printed name is the GraphQL field name rather than the Kotlin class name.
     */
    override fun toString(): String =
        "NgpFriendship_removeFriend(__typename=$__typename, onNGPFriendship_RemoveFriendSuccess=$onNGPFriendship_RemoveFriendSuccess, onNGPFriendship_FriendshipNotFoundError=$onNGPFriendship_FriendshipNotFoundError, onNGPFriendship_RemoveFriendError=$onNGPFriendship_RemoveFriendError)"
  }

  public data class OnRemoveFriendSuccess(
    public val playerId: String?,
  ) {
    override fun toString(): String = "OnNGPFriendship_RemoveFriendSuccess(playerId=$playerId)"
  }

  /**
   * Both error types select only description, but keeping them as separate classes lets callers
   * tell a missing friendship apart from other removal failures.
   */
  public data class OnFriendshipNotFoundError(
    public val description: String?,
  ) {
    override fun toString(): String =
        "OnNGPFriendship_FriendshipNotFoundError(description=$description)"
  }

  public data class OnRemoveFriendError(
    public val description: String?,
  ) {
    override fun toString(): String = "OnNGPFriendship_RemoveFriendError(description=$description)"
  }

  public companion object {
    /**
     * Rebuilt on every read; the escaped dollar sign keeps Kotlin from expanding the GraphQL
     * variable input as a template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation NgpFriendshipRemoveFriend(\$input: NGPFriendship_RemoveFriendInput!) { ngpFriendship_removeFriend(input: \$input) { __typename ... on NGPFriendship_RemoveFriendSuccess { playerId } ... on NGPFriendship_FriendshipNotFoundError { description } ... on NGPFriendship_RemoveFriendError { description } } }"
  }
}
