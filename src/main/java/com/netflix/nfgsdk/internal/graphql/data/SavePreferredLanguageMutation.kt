/*
 * Models a GraphQL mutation that sends one preferred-language string and reads back a result whose
 * concrete type is either a success or one of two error variants. The runtime writes the variable
 * through serializeVariables, sends the text from document(), and passes the response to the
 * adapter from adapter(), which builds Data and its nested NgpPlayerSavePreferredLanguage. Each
 * variant is a nullable property filled by an inline fragment, so callers check __typename or
 * which property is non-null. Every class defines value equality over all its properties, so an
 * operation or response holding equal values compares and hashes alike.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.PlatformErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PreferredLanguageAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

class SavePreferredLanguageMutation(
  val preferredLanguage: String
) : Mutation<SavePreferredLanguageMutation.Data> {
  override fun id(): String = "7f71dfb0-3b48-4004-ad04-9f71c1e198d8"

  override fun document(): String = Companion.document()

  override fun name(): String = "SavePreferredLanguage"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing is delegated to PreferredLanguageAdapter with this instance as the source of
    // preferredLanguage, so the JSON key it writes has to match the $preferredLanguage name
    // declared in document().
    PreferredLanguageAdapter.toJson(writer, this, customScalarAdapters)
  }

  // Adapter that reads the Data response
  override fun adapter(): Adapter<Data> = PlatformErrorReporter.PlayerSavePreferredLanguageAdapter.obj()

  /**
   * Builds the root "data" field on the mutation type with the selections from NetworkError.set,
   * giving the runtime the selection tree as objects rather than as document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(NetworkError.set).build()

  /**
   * Equality rests only on preferredLanguage, matching hashCode, so two operations built for the
   * same language behave as one key in maps and sets.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavePreferredLanguageMutation) return false

    if (preferredLanguage != other.preferredLanguage) return false

    return true
  }

  override fun hashCode(): Int = preferredLanguage.hashCode()

  override fun toString(): String =
      "SavePreferredLanguageMutation(preferredLanguage=$preferredLanguage)"

  /**
   * The result field is nullable, so a Data instance can carry a null result for the mutation
   * field.
   */
  class Data(
    val ngpPlayerSavePreferredLanguage: NgpPlayerSavePreferredLanguage?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpPlayerSavePreferredLanguage != other.ngpPlayerSavePreferredLanguage) return false

      return true
    }

    /**
     * Null maps to 0, so two Data instances that both hold null hash alike, just as equals treats
     * them as equal.
     */
    override fun hashCode(): Int = ngpPlayerSavePreferredLanguage?.hashCode() ?: 0

    override fun toString(): String =
        "Data(ngpPlayer_savePreferredLanguage=$ngpPlayerSavePreferredLanguage)"
  }

  /**
   * __typename is the concrete result type name; the three fragment properties mirror the three
   * inline fragments in the document, one per possible type.
   */
  class NgpPlayerSavePreferredLanguage(
    val __typename: String,
    val onSavePreferredLanguageSuccess: OnNGPPlayer_SavePreferredLanguageSuccess?,
    val onPreferredLanguageInvalidError: OnNGPPlayer_PreferredLanguageInvalidError?,
    val onSavePreferredLanguageError: OnNGPPlayer_SavePreferredLanguageError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpPlayerSavePreferredLanguage) return false

      if (__typename != other.__typename) return false

      if (onSavePreferredLanguageSuccess != other.onSavePreferredLanguageSuccess) return false

      if (onPreferredLanguageInvalidError != other.onPreferredLanguageInvalidError) return false

      if (onSavePreferredLanguageError != other.onSavePreferredLanguageError) return false

      return true
    }

    /**
     * Fields are combined with multiplier 31 in declaration order, with 0 for a null fragment;
     * with all three fragments null the result is 29791 times __typename.hashCode(), wrapping on
     * Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSavePreferredLanguageSuccess?.hashCode() ?: 0)

      result = 31 * result + (onPreferredLanguageInvalidError?.hashCode() ?: 0)

      result = 31 * result + (onSavePreferredLanguageError?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      return "NgpPlayer_savePreferredLanguage(__typename=$__typename, onNGPPlayer_SavePreferredLanguageSuccess=$onSavePreferredLanguageSuccess, onNGPPlayer_PreferredLanguageInvalidError=$onPreferredLanguageInvalidError, onNGPPlayer_SavePreferredLanguageError=$onSavePreferredLanguageError)"
    }
  }

  class OnNGPPlayer_SavePreferredLanguageSuccess(
    val preferredLanguageForGame: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayer_SavePreferredLanguageSuccess) return false

      if (preferredLanguageForGame != other.preferredLanguageForGame) return false

      return true
    }

    override fun hashCode(): Int = preferredLanguageForGame.hashCode()

    override fun toString(): String {
      return "OnNGPPlayer_SavePreferredLanguageSuccess(preferredLanguageForGame=$preferredLanguageForGame)"
    }
  }

  /**
   * description is nullable here and in OnNGPPlayer_SavePreferredLanguageError, so code that shows
   * the error text has to handle its absence.
   */
  class OnNGPPlayer_PreferredLanguageInvalidError(
    val description: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayer_PreferredLanguageInvalidError) return false

      if (description != other.description) return false

      return true
    }

    override fun hashCode(): Int = description?.hashCode() ?: 0

    override fun toString(): String {
      return "OnNGPPlayer_PreferredLanguageInvalidError(description=$description)"
    }
  }

  class OnNGPPlayer_SavePreferredLanguageError(
    val description: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayer_SavePreferredLanguageError) return false

      if (description != other.description) return false

      return true
    }

    override fun hashCode(): Int = description?.hashCode() ?: 0

    override fun toString(): String {
      return "OnNGPPlayer_SavePreferredLanguageError(description=$description)"
    }
  }

  companion object {
    /**
     * The dollar signs are escaped so Kotlin keeps $preferredLanguage as literal GraphQL variable
     * text instead of interpolating it; String! makes the variable required, matching the non-null
     * constructor parameter.
     */
    fun document(): String = "mutation SavePreferredLanguage(\$preferredLanguage: String!) { ngpPlayer_savePreferredLanguage(preferredLanguage: \$preferredLanguage) { __typename ... on NGPPlayer_SavePreferredLanguageSuccess { preferredLanguageForGame } ... on NGPPlayer_PreferredLanguageInvalidError { description } ... on NGPPlayer_SavePreferredLanguageError { description } } }"
  }
}
