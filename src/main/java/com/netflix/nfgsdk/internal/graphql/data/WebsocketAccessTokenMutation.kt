package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.WebsocketAccessTokenResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.WebsocketAccessTokenVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.WebsocketAccessTokenSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GamingWebSocketTokenReason
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import y5.a_2
import y5.d
import y5.z_2

data class WebsocketAccessTokenMutation(
  val mslMasterTokenCbor: String
) : z_2<WebsocketAccessTokenMutation.Data> {
  override fun serializeVariables(
    writer: c6.g_2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    WebsocketAccessTokenVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): a_2<Data> = WebsocketAccessTokenResponseAdapter.Data.d()

  fun rootField(): g_2 =
      g_2.a_2("data", Mutation.Companion.compiledType()).d(WebsocketAccessTokenSelections.rootSelections()).c()

  override fun document(): String = buildDocument()

  /**
   * Fixed identifier, independent of the document text.
   */
  override fun id(): String = "e5649a61-45a2-4308-80de-1ebf3bb816cf"

  override fun name(): String = "WebsocketAccessToken"

  /**
   * The data returned by the operation.
   */
  data class Data(
    val ngpCreateGamingWebSocketAccessToken: NgpCreateGamingWebSocketAccessToken
  ) : Operation.Data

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
   * Filled only when __typename is NGPCreateGamingWebSocketAccessTokenSuccess, and both fields are
   * non-null within it.
   */
  data class OnNGPCreateGamingWebSocketAccessTokenSuccess(
    val gamingWebSocketAccessToken: String,
    val nonceB64: String
  )

  /**
   * Filled only when __typename is NGPCreateGamingWebSocketAccessTokenFailure.
   */
  data class OnNGPCreateGamingWebSocketAccessTokenFailure(
    val reason: GamingWebSocketTokenReason
  )

  companion object {
    /**
     * The Kotlin property mslMasterTokenCbor is bound to the server argument mslMasterTokenB64.
     * The result is resolved by __typename: a response object has one concrete type, so at most
     * one of the two inline fragments applies.
     */
    fun buildDocument(): String = "mutation WebsocketAccessToken(\$mslMasterTokenCbor: String!) { ngpCreateGamingWebSocketAccessToken(mslMasterTokenB64: \$mslMasterTokenCbor) { __typename ... on NGPCreateGamingWebSocketAccessTokenSuccess { gamingWebSocketAccessToken nonceB64 } ... on NGPCreateGamingWebSocketAccessTokenFailure { reason } } }"
  }
}
