/*
 * Defines a GraphQL query that looks up a batch of players by id and returns, for each id, either
 * the player's social data or one of two error shapes. A caller builds it with a list of ids.
 * serializeVariables hands the query to UserIdsVariablesAdapter to write the $userIds variable.
 * document() supplies the query text, and adapter() turns the response JSON into the nested Data,
 * NgpPlayer and branch classes below. Every class here compares by value over all of its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersResponseAdapter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UserIdsVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.d.PlayersMappings
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * userIds fills the $userIds variable, which the query text declares as [ID!]!, so neither the
 * list nor any of its entries may be null.
 */
class NgpPlayersSocialQuery(
  val userIds: List<String>,
) : Query<NgpPlayersSocialQuery.Data> {
  /**
   * The id is a fixed string that is the same for every instance, so it identifies the operation
   * and not the ids being asked for.
   */
  override fun id(): String = "a04eb32f-9633-4c7d-8d34-00d9aaf95c55"

  /**
   * Matches the operation name written in the query text, NgpPlayersSocial.
   */
  override fun name(): String = "NgpPlayersSocial"

  /**
   * Delegates to the companion's query(), so the text can also be read without building an
   * instance.
   */
  override fun document(): String = query()

  // root field "data" of the query type, carrying this query's selections
  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QueryArguments.query,
      ).selections(PlayersMappings.ngpPlayers).build()

  /**
   * The withDefaults flag is not passed on, so the written variables are the same whichever value
   * it has.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    UserIdsVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the response adapter so that it reads the Data object from a JSON object.
   */
  override fun adapter(): Adapter<Data> = NgpPlayersResponseAdapter.NgpPlayersDataAdapter.obj()

  /**
   * Equality depends only on userIds, and List equality is ordered, so queries for ["a","b"] and
   * ["b","a"] are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact-class check means an instance of a subclass never equals an instance of this
    // class.
    if (other == null || this::class != other::class) return false

    other as NgpPlayersSocialQuery

    if (userIds != other.userIds) return false

    return true
  }

  /**
   * Hashes the same single field that equals compares, so equal queries hash alike.
   */
  override fun hashCode(): Int = userIds.hashCode()

  override fun toString(): String = "NgpPlayersSocialQuery(userIds=$userIds)"

  companion object {
    /**
     * The root field ngpPlayers takes $userIds as playerIds and branches on __typename across
     * three inline fragments. The NGPPlayer branch spreads five named fragments that are defined
     * after the operation, and it requests profileIcon at size SQUARE_320. The \$ escapes keep a
     * literal dollar sign in the Kotlin string.
     */
    fun query(): String = "query NgpPlayersSocial(\$userIds: [ID!]!) { ngpPlayers(playerIds: \$userIds) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
  }

  /**
   * ngpPlayers is nullable, so a null result and an empty list remain distinct values.
   */
  class Data(
    val ngpPlayers: List<NgpPlayer>?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Data

      if (ngpPlayers != other.ngpPlayers) return false

      return true
    }

    /**
     * On a null ngpPlayers, Kotlin's nullable hashCode returns 0.
     */
    override fun hashCode(): Int = ngpPlayers.hashCode()

    override fun toString(): String = "Data(ngpPlayers=$ngpPlayers)"
  }

  /**
   * Each branch field matches one inline fragment in the query and is nullable, because a response
   * entry supplies only the fragment whose type condition matches its __typename. A type outside
   * the three branches has only __typename in the selection.
   */
  class NgpPlayer(
    val __typename: String,
    val onNGPPlayer: OnNGPPlayer?,
    val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    val onNGPPlayerLookupError: OnNGPPlayerLookupError?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as NgpPlayer

      if (__typename != other.__typename) return false
      if (onNGPPlayer != other.onNGPPlayer) return false
      if (onNGPPlayerNotFoundError != other.onNGPPlayerNotFoundError) return false
      if (onNGPPlayerLookupError != other.onNGPPlayerLookupError) return false

      return true
    }

    /**
     * The three null branches each add 0 after the multiply. When all three are null the result is
     * 31*31*31*h = 29791*h, where h is the __typename hash, and the Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPPlayer?.hashCode() ?: 0)
      result = 31 * result + (onNGPPlayerNotFoundError?.hashCode() ?: 0)
      result = 31 * result + (onNGPPlayerLookupError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "NgpPlayer(__typename=$__typename, onNGPPlayer=$onNGPPlayer, onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, onNGPPlayerLookupError=$onNGPPlayerLookupError)"
  }

  /**
   * Holds all five fragment spreads from the NGPPlayer branch as non-null values, so a matched
   * player carries every fragment.
   */
  class OnNGPPlayer(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val friendshipFields: com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OnNGPPlayer

      if (__typename != other.__typename) return false
      if (playerFields != other.playerFields) return false
      if (presenceFields != other.presenceFields) return false
      if (friendshipFields != other.friendshipFields) return false
      if (socialEvidenceFields != other.socialEvidenceFields) return false
      if (blockFields != other.blockFields) return false

      return true
    }

    /**
     * Every field is non-null here, so no step needs the null-to-0 fallback that the other classes
     * use.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playerFields.hashCode()
      result = 31 * result + presenceFields.hashCode()
      result = 31 * result + friendshipFields.hashCode()
      result = 31 * result + socialEvidenceFields.hashCode()
      result = 31 * result + blockFields.hashCode()
      return result
    }

    override fun toString(): String = "OnNGPPlayer(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields, socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"
  }

  /**
   * Fills the query's NGPPlayerNotFoundError branch. playerId is always present, while
   * localizedDescription may be null.
   */
  class OnNGPPlayerNotFoundError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OnNGPPlayerNotFoundError

      if (__typename != other.__typename) return false
      if (playerId != other.playerId) return false
      if (localizedDescription != other.localizedDescription) return false

      return true
    }

    /**
     * A null localizedDescription adds 0 at the last step.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playerId.hashCode()
      result = 31 * result + (localizedDescription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnNGPPlayerNotFoundError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  /**
   * value is nullable, and the query selects only this one field inside localizedDescription.
   */
  class LocalizedDescription(
    val value: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as LocalizedDescription

      if (value != other.value) return false

      return true
    }

    /**
     * On a null value, Kotlin's nullable hashCode gives 0.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "LocalizedDescription(value=$value)"
  }

  /**
   * Shaped like the not-found error but filled from the NGPPlayerLookupError branch, and it holds
   * its own description type, LocalizedDescription1.
   */
  class OnNGPPlayerLookupError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OnNGPPlayerLookupError

      if (__typename != other.__typename) return false
      if (playerId != other.playerId) return false
      if (localizedDescription != other.localizedDescription) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playerId.hashCode()
      result = 31 * result + (localizedDescription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  /**
   * Matches LocalizedDescription field for field. Because equals checks the exact class, a
   * LocalizedDescription and a LocalizedDescription1 with the same value are never equal.
   */
  class LocalizedDescription1(
    val value: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as LocalizedDescription1

      if (value != other.value) return false

      return true
    }

    /**
     * On a null value this also gives 0, as in LocalizedDescription.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "LocalizedDescription1(value=$value)"
  }
}
