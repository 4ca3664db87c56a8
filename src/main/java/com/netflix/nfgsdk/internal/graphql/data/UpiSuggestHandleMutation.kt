package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSuggestHandleAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSuggestHandleMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiSuggestHandleSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import y5.a_2
import y5.d
import y5.z_2

/**
 * prefetch is the only variable and is sent as the required Boolean $prefetch.
 */
public data class UpiSuggestHandleMutation(
  public val prefetch: Boolean
) : z_2<UpiSuggestHandleMutation.Data> {
  public override fun document(): String = mutationDocument()

  public override fun name(): String = "upiSuggestHandle"

  public override fun id(): String = "95e700e4-73b3-489f-9bca-e18f3dc0e726"

  public override
      fun serializeVariables(writer: c6.g_2, customScalarAdapters: i_2,
      withDefaultValues: Boolean) {
    UpiSuggestHandleMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  public override fun adapter(): a_2<Data> = UpiSuggestHandleAdapter.Data.d()

  public fun rootField(): g_2 = g_2.a_2("data",
      MutationType.type()).d(UpiSuggestHandleSelections.root()).c()

  public data class Data(
    public val ngpPlayer_suggestHandle: NgpPlayer_suggestHandle
  ) : Operation.Data

  /**
   * Each on... property matches one inline fragment in the document and is filled only when
   * __typename names that type. With three distinct types, at most one of them is non-null.
   */
  public data class NgpPlayer_suggestHandle(
    public val __typename: String,
    public val onNGPPlayer_SuggestedHandle: OnNGPPlayer_SuggestedHandle?,
    public val onNGPPlayer_HandleSuggestionsPoolExhaustedError:
        OnNGPPlayer_HandleSuggestionsPoolExhaustedError?,
    public val onNGPPlayer_SuggestHandleThottledError: OnNGPPlayer_SuggestHandleThottledError?
  )

  /**
   * nextAvailableAfterMillis is an Int, so it tops out at 2,147,483,647 ms, about 24.8 days.
   */
  public data class OnNGPPlayer_SuggestedHandle(
    public val handle: String,
    public val nextAvailableAfterMillis: Int
  )

  /**
   * The pool-exhausted and throttled errors carry only a message, so callers must tell them apart
   * by which property is set.
   */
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
