/*
 * Describes a GraphQL mutation with no variables that resets the player's preferred language for
 * the game, for the Apollo runtime to send and decode. The runtime sends the text from document()
 * or the id() value and writes no variables. It reads the reply through adapter() into Data, while
 * rootField() supplies the selection set. The result is a union told apart by __typename: the
 * success member carries preferredLanguageForGame, and the error member carries an optional
 * description.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.ResetPreferredLanguageAdapters
import com.netflix.nfgsdk.internal.graphql.data.d.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

class ResetPreferredLanguageMutation : Mutation<ResetPreferredLanguageMutation.Data> {
  override fun id(): String = "0a0d2b7a-3b96-4a47-8135-1f1782496ad2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ResetPreferredLanguage"

  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    // The operation takes no variables.
  }

  /**
   * ResetPreferredLanguageAdapters.DataAdapter is wrapped with obj() so it reads the reply's data
   * object into Data.
   */
  override fun adapter(): Adapter<Data> = ResetPreferredLanguageAdapters.DataAdapter.obj()

  /**
   * The root field is named data under JsonSerializer.mutationType, with
   * NoConnectionError.CompositeMetrics as its selections. These must describe the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(NoConnectionError.CompositeMetrics)
      .build()

  /**
   * Equality is by class alone because the mutation has no variables, and hashCode matches by
   * hashing the class.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ResetPreferredLanguageMutation::class.java

  override fun hashCode(): Int = ResetPreferredLanguageMutation::class.hashCode()

  data class OnNGPPlayer_ResetPreferredLanguageSuccess(
      val preferredLanguageForGame: String
  )

  /**
   * description is nullable, so an error reply may carry no text at all.
   */
  data class OnNGPPlayer_ResetPreferredLanguageError(
      val description: String?
  )

  data class NgpPlayer_resetPreferredLanguage(
      val __typename: String,
      val onNGPPlayer_ResetPreferredLanguageSuccess:
          OnNGPPlayer_ResetPreferredLanguageSuccess?,
      val onNGPPlayer_ResetPreferredLanguageError:
          OnNGPPlayer_ResetPreferredLanguageError?
  )

  /**
   * The field is nullable, so a null result becomes Data holding null rather than failing at this
   * level.
   */
  data class Data(
      val ngpPlayer_resetPreferredLanguage: NgpPlayer_resetPreferredLanguage?
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetPreferredLanguage { ngpPlayer_resetPreferredLanguage { __typename ... on NGPPlayer_ResetPreferredLanguageSuccess { preferredLanguageForGame } ... on NGPPlayer_ResetPreferredLanguageError { description } } }"
  }
}
