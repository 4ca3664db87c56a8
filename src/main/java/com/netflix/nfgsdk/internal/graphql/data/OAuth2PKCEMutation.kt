/*
 * Defines the OAuth2PKCE mutation, which takes no variables and returns a code challenge, a state
 * and an authorize URL from the oAuth2PKCEInit field. Parsing goes through OAuth2PkceInitAdapter,
 * and the selection tree comes from OAuth2PKCEFieldMappings.getFields(), which must match the
 * single root field in queryDocument. The result nests three levels: Data, then OAuth2PKCEInit
 * with its __typename, then OnOAuth2PKCEInitOutcome holding the three fields of the inline
 * fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.PkceAdapters as OAuth2PKCEResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.OAuth2PkceInitFields as OAuth2PKCEFieldMappings
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.Mutation as MutationOperation

class OAuth2PKCEMutation : MutationOperation<OAuth2PKCEMutation.Data> {
  override fun id(): String = "0cce3d94-fa3a-4227-b32b-7f2ba335d119"

  override fun document(): String = queryDocument()

  override fun name(): String = "OAuth2PKCE"

  /**
   * The document declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): JsonAdapter<OAuth2PKCEMutation.Data> = OAuth2PKCEResponseAdapter.OAuth2PkceInitAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType).selections(OAuth2PKCEFieldMappings.getFields()).build()

  override fun equals(other: Any?): Boolean {
    // The class has no properties, so any two instances are equal whenever their classes match; a
    // null argument fails this same check.
    if (other == null || other.javaClass != this.javaClass) return false

    return true
  }

  /**
   * Hashing on the class gives every instance one shared value, which keeps equal instances at
   * equal hashes.
   */
  override fun hashCode(): Int = OAuth2PKCEMutation::class.hashCode()

  companion object {
    // The root field selects __typename and an inline fragment on OAuth2PKCEInitOutcome. Only a
    // result of that type brings codeChallenge, state and authorize_url.
    fun queryDocument(): String =
      "mutation OAuth2PKCE { " +
      "oAuth2PKCEInit { " +
      "__typename " +
      "... on OAuth2PKCEInitOutcome { " +
      "codeChallenge " +
      "state " +
      "authorize_url " +
      "} " +
      "} " +
      "}"
  }

  class Data(
    val oAuth2PKCEInit: OAuth2PKCEInit,
  ) : MutationOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (oAuth2PKCEInit != other.oAuth2PKCEInit) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + oAuth2PKCEInit.hashCode()
      return result
    }

    override fun toString(): String = "Data(oAuth2PKCEInit=$oAuth2PKCEInit)"
  }

  /**
   * onOAuth2PKCEInitOutcome is non-null, so the response adapter must supply it for every parsed
   * result.
   */
  class OAuth2PKCEInit(
    val __typename: String,
    val onOAuth2PKCEInitOutcome: OnOAuth2PKCEInitOutcome,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OAuth2PKCEInit) return false
      if (__typename != other.__typename) return false
      if (onOAuth2PKCEInitOutcome != other.onOAuth2PKCEInitOutcome) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + __typename.hashCode()
      result = 31 * result + onOAuth2PKCEInitOutcome.hashCode()
      return result
    }

    override fun toString(): String = "OAuth2PKCEInit(__typename=$__typename, onOAuth2PKCEInitOutcome=$onOAuth2PKCEInitOutcome)"
  }

  /**
   * codeChallenge is required, while state and authorize_url may be null.
   */
  class OnOAuth2PKCEInitOutcome(
    val codeChallenge: String,
    val state: String?,
    val authorize_url: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnOAuth2PKCEInitOutcome) return false
      if (codeChallenge != other.codeChallenge) return false
      if (state != other.state) return false
      if (authorize_url != other.authorize_url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + codeChallenge.hashCode()
      result = 31 * result + (state?.hashCode() ?: 0)
      // Null fields add 0. With state and authorize_url both null, the hash works out to
      // 31*31*codeChallenge.hashCode(), that is, 961 times the challenge's hash.
      result = 31 * result + (authorize_url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnOAuth2PKCEInitOutcome(codeChallenge=$codeChallenge, state=$state, authorize_url=$authorize_url)"
  }
}
