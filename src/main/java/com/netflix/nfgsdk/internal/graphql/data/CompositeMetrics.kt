/*
 * Describes the acknowledgeFriend GraphQL mutation for the Apollo client. It carries the input
 * list and supplies the operation text, name and id. Variable writing is passed to InputAdapter
 * and response parsing to AcknowledgeFriendResponseAdapter. The nested data classes mirror the
 * selection set, with each inline fragment in the text becoming a nullable on-field of
 * NgpSocial_acknowledgeFriend.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeFriendResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.InputAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcknowledgeFriendMapping
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageReceived
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Mutation acknowledgeFriend
 */
data class CompositeMetrics(
    val `input`: List<BridgeMessageReceived>,
) : Mutation<CompositeMetrics.Data> {
  /**
   * Root of the parsed response, holding the single top-level field selected in operationDocument.
   */
  data class Data(
    val ngpSocial_acknowledgeFriend: NgpSocial_acknowledgeFriend,
  ) : Mutation.Data {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class NgpCurrentPlayer(
    val id: String,
  )

  /**
   * __typename is selected next to the fragments, so it names the concrete result type. The three
   * on-fields match the three ... on branches of the text, in the same order.
   */
  data class NgpSocial_acknowledgeFriend(
    val __typename: String,
    val onNGPSocial_AcknowledgeNotificationSuccess: OnNGPSocial_AcknowledgeNotificationSuccess?,
    val onNGPSocial_AcknowledgeNotificationError: OnNGPSocial_AcknowledgeNotificationError?,
    val onNGPSocial_ErrorOutcome: OnNGPSocial_ErrorOutcome?,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * Carries only developerMessage, the single field this branch selects.
   */
  data class OnNGPSocial_ErrorOutcome(
    val developerMessage: String?,
  )

  /**
   * readAt is typed Any?, so callers must check its runtime type before use.
   */
  data class Notification(
    val readAt: Any?,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class OnNGPSocial_AcknowledgeNotificationSuccess(
    val notifications: List<Notification>?,
    val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class OnNGPSocial_AcknowledgeNotificationError(
    val developerMessage: String?,
  )

  /**
   * Apollo reads the response's data object into Data through this adapter.
   */
  override fun adapter(): Adapter<Data> = AcknowledgeFriendResponseAdapter.AcknowledgeFriendAdapter.obj()

  override fun document(): String =
      operationDocument()

  override fun name(): String = "acknowledgeFriend"

  override fun id(): String = "a95e3de8-4fd6-40e9-85e9-2ed370f5677c"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // input is the only variable, and writing it is left to InputAdapter with this operation.
    InputAdapter.writeInput(writer, this, customScalarAdapters)
  }

  /**
   * Builds the compiled field tree rooted at data on the mutation type, which the Apollo
   * normalized cache walks, using selections from AcknowledgeFriendMapping.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    JsonSerializer.mutationType
  ).selections(AcknowledgeFriendMapping.fieldMapping()).build()

  /**
   * Prints only the input variable, under the name AcknowledgeFriendMutation rather than the class
   * name.
   */
  override fun toString(): String = "AcknowledgeFriendMutation(input=$input)"

  companion object {
    /**
     * $input is declared as a non-null list of non-null NGPSocial_AcknowledgeNotificationInput.
     * The backslash escapes Kotlin templating so the GraphQL $ stays literal.
     */
    fun operationDocument(): String =
        "mutation acknowledgeFriend(\$input: [NGPSocial_AcknowledgeNotificationInput!]!) { ngpSocial_acknowledgeFriend(input: \$input) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } ... on NGPSocial_AcknowledgeNotificationError { developerMessage } ... on NGPSocial_ErrorOutcome { developerMessage } } }"
  }
}
