/*
 * Defines a GraphQL mutation that exchanges the mslMasterTokenCbor string for a gaming WebSocket
 * access token. The result is either the token with a base64 nonce or a failure reason. Apollo
 * calls the overridden methods to write the single variable, parse the response through the
 * generated adapters and send the query text. The nested classes mirror the two-way result, which
 * is chosen by __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.c.CreateGamingWebSocketAccessTokenAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.RequestVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.WebsocketAccessTokenSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Esn as GamingWebSocketTokenReason
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

data class WebsocketAccessTokenMutation(
  val mslMasterTokenCbor: String
) : Mutation<WebsocketAccessTokenMutation.Data> {
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // The value binds to $mslMasterTokenCbor, which the query passes on to the server under the
    // argument name mslMasterTokenB64.
    RequestVariablesAdapter.writeMslMasterToken(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = CreateGamingWebSocketAccessTokenAdapters.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", JsonSerializer.mutationType).selections(WebsocketAccessTokenSelections.rootSelections()).build()

  override fun document(): String = buildDocument()

  override fun id(): String = "e5649a61-45a2-4308-80de-1ebf3bb816cf"

  override fun name(): String = "WebsocketAccessToken"

  /**
   * The data returned by the operation.
   */
  data class Data(
    val ngpCreateGamingWebSocketAccessToken: NgpCreateGamingWebSocketAccessToken
  ) : Mutation.Data

  /**
   * @param typename the name of the GraphQL type this object maps to
   */
  data class NgpCreateGamingWebSocketAccessToken(
    val typename: String,
    val onNGPCreateGamingWebSocketAccessTokenSuccess:
        OnNGPCreateGamingWebSocketAccessTokenSuccess?,
    val onNGPCreateGamingWebSocketAccessTokenFailure:
        OnNGPCreateGamingWebSocketAccessTokenFailure?
  )

  /**
   * Filled from the success inline fragment. Both fields are non-null Kotlin types, so the adapter
   * cannot produce a success without both.
   */
  data class OnNGPCreateGamingWebSocketAccessTokenSuccess(
    val gamingWebSocketAccessToken: String,
    val nonceB64: String
  )

  /**
   * Filled from the failure inline fragment. On the parent, this field and the success field are
   * both nullable because each response object matches one type or the other by __typename.
   */
  data class OnNGPCreateGamingWebSocketAccessTokenFailure(
    val reason: GamingWebSocketTokenReason
  )

  companion object {
    /**
     * The root field is non-null in Data here, unlike the guest-account mutation. No named
     * fragments are needed, since inline fragments on the two result types resolve the union.
     */
    fun buildDocument(): String = "mutation WebsocketAccessToken(\$mslMasterTokenCbor: String!) { ngpCreateGamingWebSocketAccessToken(mslMasterTokenB64: \$mslMasterTokenCbor) { __typename ... on NGPCreateGamingWebSocketAccessTokenSuccess { gamingWebSocketAccessToken nonceB64 } ... on NGPCreateGamingWebSocketAccessTokenFailure { reason } } }"
  }
}
