/*
 * Defines a GraphQL mutation that asks the server to suggest a player handle, with the prefetch
 * flag as its only variable. Apollo sends mutationDocument(), writes prefetch through
 * serializeVariables, and parses the reply through adapter() into Data. The reply can take one of
 * three concrete types, and each type maps to its own nullable field on NgpPlayer_suggestHandle.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters as i_2
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.c.CommandValue
import com.netflix.nfgsdk.internal.graphql.data.c.AppStartType
import com.netflix.nfgsdk.internal.graphql.data.d.ServerError
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

public data class UpiSuggestHandleMutation(
  public val prefetch: Boolean
) : Mutation<UpiSuggestHandleMutation.Data> {
  public override fun document(): String = mutationDocument()

  public override fun name(): String = "upiSuggestHandle"

  public override fun id(): String = "95e700e4-73b3-489f-9bca-e18f3dc0e726"

  public override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: i_2,
      withDefaultValues: Boolean) {
    // Passes this so the delegate can read the prefetch value from the instance; the document
    // declares $prefetch as Boolean!, so a value must always be written.
    AppStartType.diff(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = CommandValue.CompositeMetrics.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(ServerError.putMetric()).build()

  public data class Data(
    public val ngpPlayer_suggestHandle: NgpPlayer_suggestHandle
  ) : Mutation.Data

  /**
   * Each on... field mirrors one inline fragment in the document and is filled only when
   * __typename names that type, so at most one of them is set. The suggested-handle type carries
   * the handle and nextAvailableAfterMillis, while the pool-exhausted and throttled types carry
   * only a message.
   */
  public data class NgpPlayer_suggestHandle(
    public val __typename: String,
    public val onNGPPlayer_SuggestedHandle: OnNGPPlayer_SuggestedHandle?,
    public val onNGPPlayer_HandleSuggestionsPoolExhaustedError:
        OnNGPPlayer_HandleSuggestionsPoolExhaustedError?,
    public val onNGPPlayer_SuggestHandleThottledError: OnNGPPlayer_SuggestHandleThottledError?
  )

  public data class OnNGPPlayer_SuggestedHandle(
    public val handle: String,
    public val nextAvailableAfterMillis: Int
  )

  public data class OnNGPPlayer_HandleSuggestionsPoolExhaustedError(
    public val message: String
  )

  public data class OnNGPPlayer_SuggestHandleThottledError(
    public val message: String
  )

  public companion object {
    public fun mutationDocument(): String =
        "mutation upiSuggestHandle(\$prefetch: Boolean!) { ngpPlayer_suggestHandle(prefetch: \$prefetch) { __typename ... on NGPPlayer_SuggestedHandle { handle nextAvailableAfterMillis } ... on NGPPlayer_HandleSuggestionsPoolExhaustedError { message } ... on NGPPlayer_SuggestHandleThottledError { message } } }"
  }
}
