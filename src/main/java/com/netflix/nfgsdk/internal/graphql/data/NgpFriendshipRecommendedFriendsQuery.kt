/*
 * Describes a GraphQL query, taking no variables, that fetches the current player's friendship
 * recommendations. The text from queryText asks for each recommendation's reason and the
 * recommended player, whose data is spread over player, presence, social evidence and block
 * fragments. The response is read through the adapter into nested data classes, from Data down to
 * Player. With no variables, every instance equals every other and they all share one hash code.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipRecommendationsQueryResponseAdapter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.FriendshipRecommendationsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class NgpFriendshipRecommendedFriendsQuery : Query<NgpFriendshipRecommendedFriendsQuery.Data> {
  override fun document(): String = queryText()


  override fun adapter(): Adapter<Data> = FriendshipRecommendationsQueryResponseAdapter.CurrentPlayerAdapter.obj()


  /**
   * Equality needs only an exact runtime class match, because the query carries no state; for the
   * same reason hashCode uses the class's hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == NgpFriendshipRecommendedFriendsQuery::class.java

  override fun hashCode(): Int = NgpFriendshipRecommendedFriendsQuery::class.hashCode()

  /**
   * withDefaultValues has no effect here, since nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query takes no variables.
  }

  /**
   * The root field is named data, and its selections come from
   * FriendshipRecommendationsSelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query).selections(FriendshipRecommendationsSelections.root).build()

  override fun name(): String = "NgpFriendshipRecommendedFriends"

  override fun id(): String = "cc1b253c-0c0a-439d-9c12-0a74e50a992c"

  data class Data(
    val ngpCurrentPlayer: NgpCurrentPlayer?
  ) : Query.Data

  /**
   * ngpCurrentPlayer in Data may be null. When it is present, onNGPCurrentPlayer holds the fields
   * from the inline fragment on NGPCurrentPlayer and is declared non-null.
   */
  data class NgpCurrentPlayer(
    val __typename: String,
    val onNGPCurrentPlayer: OnNGPCurrentPlayer
  )

  /**
   * friendshipRecommendations is a non-null list, so a player with no recommendations gets an
   * empty list rather than null.
   */
  data class OnNGPCurrentPlayer(
    val id: String,
    val friendshipRecommendations: List<FriendshipRecommendation>
  )

  /**
   * Each fragment field holds the part of the same NGPPlayer object that the matching fragment in
   * queryText selects.
   */
  data class Player(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: BlockFields
  )

  /**
   * Pairs the reason a player is recommended with that player's data.
   */
  data class FriendshipRecommendation(
    val recommendationReason: RecommendationReason,
    val player: Player
  )

  companion object {
    /**
     * profileIcon is requested at the fixed SQUARE_320 size. Its result is either a url or an
     * unavailable-error message, and __typename tells which one came back.
     */
    fun queryText(): String = "query NgpFriendshipRecommendedFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipRecommendations { recommendationReason player { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
  }
}
