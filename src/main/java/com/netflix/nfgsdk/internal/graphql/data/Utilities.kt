/*
 * Defines an Apollo GraphQL query with no variables that fetches the current player's id and
 * friendships. Each friendship carries timestamps and a player selected through the playerFields
 * and presenceFields fragments. The companion joins the query and both fragment definitions into
 * one document, readNumber.set reads the response, and CurrentPlayerFields.rootFields supplies the
 * compiled selections under a data root of QueryArguments.query.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.readNumber
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.CurrentPlayerFields
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class Utilities : Query<Utilities.Data> {
  override fun id(): String = "b0fd3c23-aaf7-4318-b2e0-e8ee906fda08"

  override fun name(): String = "NgpFriendshipFriends"

  override fun document(): String = Query.document()

  /**
   * Writes nothing, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = readNumber.set.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(CurrentPlayerFields.rootFields).build()

  /**
   * The class holds no state, so any two instances are equal, and hashCode depends only on the
   * class to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  public companion object Query {
    // The fragment definitions are appended to the same string because the player selection
    // spreads them by name.
    public fun document(): String = "query NgpFriendshipFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendships { createdAt readAt player { __typename ...playerFields ...presenceFields } } } } } " +
        " fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }"
  }

  public data class Data(
    public val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Query.Data

  public data class NgpCurrentPlayer(
    public val __typename: String,
    public val onNGPCurrentPlayer: com.netflix.nfgsdk.internal.graphql.data.Utilities.OnNGPCurrentPlayer,
  )

  public data class OnNGPCurrentPlayer(
    public val id: String,
    public val friendships: List<com.netflix.nfgsdk.internal.graphql.data.Utilities.Friendship>,
  )

  /**
   * readAt may be null while createdAt may not, and both are typed Any, so callers must cast them.
   */
  public data class Friendship(
    public val createdAt: Any,
    public val readAt: Any?,
    public val player: com.netflix.nfgsdk.internal.graphql.data.Utilities.Player,
  )

  /**
   * Each fragment spread in the player selection becomes its own field here, holding that
   * fragment's data.
   */
  public data class Player(
    public val __typename: String,
    public val playerFields: PlayerFields,
    public val presenceFields: PresenceFields,
  )
}
