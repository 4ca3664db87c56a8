package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.UtilitiesResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.UtilitiesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import y5.c0_2
import y5.d

class Utilities : c0_2<Utilities.Data> {
  override fun id(): String = "b0fd3c23-aaf7-4318-b2e0-e8ee906fda08"

  override fun name(): String = "NgpFriendshipFriends"

  override fun document(): String = Query.document()

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): y5.a_2<Data> = UtilitiesResponseAdapter.Data.d()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.StatefulSystemMetricsCollector())
      .d(UtilitiesSelections.putMetric()).build()

  /**
   * The operation holds no state, so any two instances are equal and share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  public companion object Query {
    // The query spreads playerFields and presenceFields, so both fragment definitions must stay in
    // this same document string. The spaces where the two literals are joined keep them apart.
    public fun document(): String = "query NgpFriendshipFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendships { createdAt readAt player { __typename ...playerFields ...presenceFields } } } } } " +
        " fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }"
  }

  public data class Data(
    public val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Operation.Data

  public data class NgpCurrentPlayer(
    public val __typename: String,
    public val onNGPCurrentPlayer: com.netflix.nfgsdk.internal.graphql.data.Utilities.OnNGPCurrentPlayer,
  )

  public data class OnNGPCurrentPlayer(
    public val id: String,
    public val friendships: List<com.netflix.nfgsdk.internal.graphql.data.Utilities.Friendship>,
  )

  public data class Friendship(
    public val createdAt: Any,
    public val readAt: Any?,
    public val player: com.netflix.nfgsdk.internal.graphql.data.Utilities.Player,
  )

  /**
   * Both fragments select from the same NGPPlayer object, so a player's profile fields and
   * presence arrive together.
   */
  public data class Player(
    public val __typename: String,
    public val playerFields: PlayerFields,
    public val presenceFields: PresenceFields,
  )
}
