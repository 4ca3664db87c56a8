/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime. It holds the input variable, the
 * query text, a name and a fixed id, plus hooks that tell the runtime how to write variables and
 * read the reply. The runtime calls serializeVariables to emit $input and sends the document. It
 * then parses the response through adapter() into Data, whose one nullable field holds the union
 * result. The five nullable on-fields mirror the five "... on" branches of the document, and
 * __typename names the concrete type the server returned.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ClaimGuestResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.InputVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ClaimGuestFields
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotificationSelected as NGPPlayer_ClaimGuestInput

public data class NgpPlayerClaimGuestMutation(
  public val input: NGPPlayer_ClaimGuestInput,
) : Mutation<NgpPlayerClaimGuestMutation.Data> {
  /**
   * Returns the same text as the companion's operationDocument, so code without an instance can
   * still read the query.
   */
  public override fun document(): String = operationDocument()

  public override fun name(): String = "NgpPlayerClaimGuest"

  /**
   * Fixed string the runtime can use to identify this operation in place of its full text.
   */
  public override fun id(): String = "1a23eafb-f749-4630-b6e7-06030635c609"

  /**
   * Passes this whole instance to InputVariablesAdapter, so the input property is what gets
   * written as $input.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `withDefaultValues`: Boolean,
  ): Unit = InputVariablesAdapter.write(writer, this, customScalarAdapters)

  /**
   * obj() wraps the adapter so that the response's "data" JSON object is read into Data.
   */
  public override fun adapter(): Adapter<Data> = ClaimGuestResponseAdapter.Data.obj()

  // Root "data" field of the mutation type with this operation's selections
  public override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(ClaimGuestFields.claimGuestFields)
      .build()

  /**
   * Nullable, so a reply carrying null for the field yields Data with null here instead of
   * failing.
   */
  public data class Data(
    public val ngpplayer_claimGuest: Ngpplayer_claimGuest?,
  ) : Mutation.Data

  /**
   * __typename is always selected so a caller can tell which branch matched, and each on-field
   * holds only the message selected under that branch.
   */
  public data class Ngpplayer_claimGuest(
    public val __typename: String,
    public val onNGPPlayer_ClaimGuestSuccess: OnNGPPlayer_ClaimGuestSuccess?,
    public val onNGPPlayer_GuestPlayerNotFound: OnNGPPlayer_GuestPlayerNotFound?,
    public val onNGPPlayer_GuestPlayerIsRegisteredMember: OnNGPPlayer_GuestPlayerIsRegisteredMember?,
    public val onNGPPlayer_CurrentPlayerIsAGuestError: OnNGPPlayer_CurrentPlayerIsAGuestError?,
    public val onNGPPlayer_ClaimGuestError: OnNGPPlayer_ClaimGuestError?,
  )

  public data class OnNGPPlayer_ClaimGuestSuccess(
    public val message: String,
  )

  public data class OnNGPPlayer_GuestPlayerNotFound(
    public val message: String,
  )

  public data class OnNGPPlayer_GuestPlayerIsRegisteredMember(
    public val message: String,
  )

  public data class OnNGPPlayer_CurrentPlayerIsAGuestError(
    public val message: String,
  )

  public data class OnNGPPlayer_ClaimGuestError(
    public val message: String,
  )

  public companion object {
    /**
     * $input is declared non-null (NGPPlayer_ClaimGuestInput!), so the operation always sends an
     * input, and every branch selects only message.
     */
    public fun operationDocument(): String = "mutation NgpPlayerClaimGuest(\$input: NGPPlayer_ClaimGuestInput!) { ngpplayer_claimGuest(input: \$input) { __typename ... on NGPPlayer_ClaimGuestSuccess { message } ... on NGPPlayer_GuestPlayerNotFound { message } ... on NGPPlayer_GuestPlayerIsRegisteredMember { message } ... on NGPPlayer_CurrentPlayerIsAGuestError { message } ... on NGPPlayer_ClaimGuestError { message } } }"
  }
}
