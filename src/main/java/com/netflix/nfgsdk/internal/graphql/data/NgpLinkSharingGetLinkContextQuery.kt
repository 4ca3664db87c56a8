package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpLinkSharingGetLinkContextQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpLinkSharingGetLinkContextQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fieldmappings.NgpLinkSharingGetLinkContextQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import y5.a_2
import y5.c0_2
import y5.d

data class NgpLinkSharingGetLinkContextQuery(
  val url: kotlin.String,
) : c0_2<NgpLinkSharingGetLinkContextQuery.Data> {
  data class Data(
    val ngpLinks_getLinkContext: NgpLinks_getLinkContext?,
  ) : Operation.Data

  /**
   * __typename decides which branch is filled: each on* field is non-null only when the returned
   * type matches that fragment's type condition, and the others stay null.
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

  /**
   * Must stay in step with the selections and adapters; a field added here but not there is never
   * parsed.
   */
  override fun document(): kotlin.String = documentText

  /**
   * Must equal the operation name declared in documentText.
   */
  override fun name(): kotlin.String = "NgpLinkSharingGetLinkContext"

  override fun id(): kotlin.String = "bf99f578-4c00-486b-8a8a-099f6aa811c3"

  override fun adapter(): a_2<Data> =
      NgpLinkSharingGetLinkContextQueryResponseAdapter.Data.d()

  override fun rootField(): g_2 =
      g_2.a_2("data", QueryType.type)
          .d(NgpLinkSharingGetLinkContextQuerySelections.root)
          .c()

  override fun serializeVariables(
    writer: c6.g_2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    NgpLinkSharingGetLinkContextQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  companion object {
    /**
     * The playerFields fragment is appended because the query spreads it; a query text without it
     * would not validate.
     */
    val documentText: kotlin.String
      get() = "query NgpLinkSharingGetLinkContext(${'$'}url: String!) { ngpLinks_getLinkContext(url: ${'$'}url) { __typename ... on NGPLinks_GetLinkContextSuccess { link { player { __typename ...playerFields } payload } } ... on NGPLinks_LinkNotFoundError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
  }
}
