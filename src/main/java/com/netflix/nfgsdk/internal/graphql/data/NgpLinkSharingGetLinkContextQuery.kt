/*
 * Defines an Apollo GraphQL query that sends one url variable and gets back a link context. That
 * context is either a success carrying a link (an optional player and payload), a not-found error
 * or a link error. Apollo takes the query text from document(), the variables from
 * serializeVariables and the selection tree from rootField. The response adapter turns the JSON
 * into Data and its nested classes.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetLinkContextQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UrlVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LinkContextQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class NgpLinkSharingGetLinkContextQuery(
  val url: kotlin.String,
) : Query<NgpLinkSharingGetLinkContextQuery.Data> {
  data class Data(
    val ngpLinks_getLinkContext: NgpLinks_getLinkContext?,
  ) : Query.Data

  /**
   * Each on* field mirrors one inline fragment in documentText. Which of them is filled depends on
   * the returned __typename and on the response adapter.
   */
  data class NgpLinks_getLinkContext(
    val __typename: kotlin.String,
    val onNGPLinks_GetLinkContextSuccess: OnNGPLinks_GetLinkContextSuccess?,
    val onNGPLinks_LinkNotFoundError: OnNGPLinks_LinkNotFoundError?,
    val onNGPLinks_LinkError: OnNGPLinks_LinkError?,
  )

  data class OnNGPLinks_GetLinkContextSuccess(
    val link: Link,
  )

  data class Link(
    val player: Player?,
    val payload: kotlin.String?,
  )

  /**
   * playerFields holds what the playerFields fragment selects on NGPPlayer: the id, the full
   * handle and a 320-size profile icon, or an unavailable-icon message.
   */
  data class Player(
    val __typename: kotlin.String,
    val playerFields: PlayerFields,
  )

  data class OnNGPLinks_LinkNotFoundError(
    val developerMessage: kotlin.String?,
  )

  data class OnNGPLinks_LinkError(
    val developerMessage: kotlin.String?,
  )

  override fun document(): kotlin.String = documentText

  override fun name(): kotlin.String = "NgpLinkSharingGetLinkContext"

  override fun id(): kotlin.String = "bf99f578-4c00-486b-8a8a-099f6aa811c3"

  override fun adapter(): Adapter<Data> =
      GetLinkContextQueryResponseAdapter.DataAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryArguments.query)
          .selections(LinkContextQuerySelections.query())
          .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The document declares $url as String!, which matches the non-null url property passed in
    // here.
    UrlVariablesAdapter.writeUrl(writer, this, customScalarAdapters)
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, so Kotlin leaves $url untouched instead of treating it
     * as a template. The playerFields fragment definition follows the operation so that
     * ...playerFields can be resolved.
     */
    val documentText: kotlin.String
      get() = "query NgpLinkSharingGetLinkContext(${'$'}url: String!) { ngpLinks_getLinkContext(url: ${'$'}url) { __typename ... on NGPLinks_GetLinkContextSuccess { link { player { __typename ...playerFields } payload } } ... on NGPLinks_LinkNotFoundError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
  }
}
