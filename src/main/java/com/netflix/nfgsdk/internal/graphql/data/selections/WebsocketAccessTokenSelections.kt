/*
 * Holds the compiled response tree for ngpCreateGamingWebSocketAccessToken, which takes one
 * argument and returns a non-null result read by __typename. Success gives the access token and a
 * nonce, both nullable; failure gives a nullable reason. The tree is built once, and
 * rootSelections() returns that same list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.KidsMode
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections of the WebsocketAccessToken operation (ngpCreateGamingWebSocketAccessToken). */
object WebsocketAccessTokenSelections {
  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPCreateGamingWebSocketAccessTokenSuccess", listOf("NGPCreateGamingWebSocketAccessTokenSuccess")).selections(listOf(
      CompiledField.Builder("gamingWebSocketAccessToken", StringType.type()).build(),
      CompiledField.Builder("nonceB64", StringType.type()).build(),
    )).build(),
    CompiledFragment.Builder("NGPCreateGamingWebSocketAccessTokenFailure", listOf("NGPCreateGamingWebSocketAccessTokenFailure")).selections(listOf(
      CompiledField.Builder("reason", StringType.type()).build(),
    )).build(),
  )

  /**
   * The argument definition is JsonSerializer.mslMasterTokenB64Argument, but its value comes from
   * the mslMasterTokenCbor variable, so the operation must write its variable under that second
   * name.
   */
  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpCreateGamingWebSocketAccessToken", KidsMode.unionType.notNull())
      .arguments(listOf(CompiledArgument.Builder(JsonSerializer.mslMasterTokenB64Argument).value(CompiledVariable("mslMasterTokenCbor")).build()))
      .selections(resultFields).build()
  )

  fun rootSelections(): List<CompiledSelection> = rootFields
}
