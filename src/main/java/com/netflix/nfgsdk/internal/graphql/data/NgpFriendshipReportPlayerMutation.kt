/*
 * Describes the NgpFriendshipReportPlayer GraphQL mutation, which submits a game moderation
 * request built from a SubmitGameModerationInput and reports whether it succeeded.
 * serializeVariables writes input through the mutation's variables adapter, and
 * ReportPlayerResultResponseAdapter.DataAdapter reads the reply into Data. In the query text, the
 * server field submitGameModerationRequest is aliased to reportPlayer, so Data exposes it under
 * that name. Two mutations are equal when their input values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ReportPlayerResultResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipReportPlayerMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GameModerationFields
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * Internal mutation for reporting a player.
 */
data class NgpFriendshipReportPlayerMutation(
  val input: SubmitGameModerationInput
) : Mutation<NgpFriendshipReportPlayerMutation.Data> {
  /**
   * Constant identifier for the operation, independent of the input value.
   */
  override fun id(): String = "3b8e341d-5f18-4d1d-a7da-04ecbaffa786"
  override fun name(): String = "NgpFriendshipReportPlayer"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * The root field is typed by JsonSerializer.mutationType rather than a query type, because this
   * operation is a Mutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(GameModerationFields.getFields())
      .build()

  override fun adapter(): Adapter<Data> = ReportPlayerResultResponseAdapter.DataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this whole mutation, whose only property is input, to the variables adapter;
    // withDefaultValues is not forwarded.
    NgpFriendshipReportPlayerMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * reportPlayer is non-null, so every parsed Data carries a result object.
   */
  data class Data(
    val reportPlayer: ReportPlayer
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      if (this.reportPlayer != other.reportPlayer) return false
      return true
    }

    override fun hashCode(): Int {
      return this.reportPlayer.hashCode()
    }

    override fun toString(): String = "Data(reportPlayer=$reportPlayer)"
  }

  /**
   * Although the query reaches isSuccess through an inline fragment on GameModerationResponse,
   * onGameModerationResponse is declared non-null, so every parsed ReportPlayer holds one.
   */
  data class ReportPlayer(
    val __typename: String,
    val onGameModerationResponse: OnGameModerationResponse
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ReportPlayer) return false
      if (this.__typename != other.__typename) return false
      if (this.onGameModerationResponse != other.onGameModerationResponse) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + this.onGameModerationResponse.hashCode()
      return result
    }

    override fun toString(): String = "ReportPlayer(__typename=$__typename, onGameModerationResponse=$onGameModerationResponse)"
  }

  /**
   * isSuccess is nullable, so callers must handle three states: true, false, and null when the
   * server sends no value.
   */
  data class OnGameModerationResponse(
    val isSuccess: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is OnGameModerationResponse) return false
      if (this.isSuccess != other.isSuccess) return false
      return true
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, and null maps to 0, so the three
     * states hash apart.
     */
    override fun hashCode(): Int {
      return this.isSuccess?.hashCode() ?: 0
    }

    override fun toString(): String = "OnGameModerationResponse(isSuccess=$isSuccess)"
  }

  companion object {
    /**
     * The request argument is bound to the required $input variable, and the reportPlayer alias is
     * the response key that Data.reportPlayer is read from.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation NgpFriendshipReportPlayer(${'$'}input: SubmitGameModerationInput!) { reportPlayer: submitGameModerationRequest(request: ${'$'}input) { __typename ... on GameModerationResponse { isSuccess } } }"
  }
}
