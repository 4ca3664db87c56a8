/*
 * Describes the LeaderboardCurrentPlayerEntry GraphQL query, which takes one leaderboard name and
 * asks for the current player's entry in that leaderboard. The Apollo runtime calls
 * serializeVariables to write leaderboardName through LeaderboardNameAdapter, then reads the reply
 * through the leaderboard wrapper adapter into Data. Results nest as Data, NgpLeaderboard,
 * OnNGPLeaderboard, CurrentPlayerEntry and then the leaderboardEntry fragment, and most levels are
 * nullable. Because this is a data class, two queries are equal exactly when their leaderboard
 * names match.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardNameAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry as LeaderboardEntryFragment
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardFields
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * Query for the current player's entry in a leaderboard.
 */
data class LeaderboardCurrentPlayerEntryQuery(
  val leaderboardName: String
) : Query<LeaderboardCurrentPlayerEntryQuery.Data> {
  /**
   * Constant identifier for the operation; it is the same whatever leaderboardName holds.
   */
  override fun id(): String = "d760c83b-08f3-49bb-be0e-631a207a23ee"
  override fun name(): String = "LeaderboardCurrentPlayerEntry"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * LeaderboardFields.getFields() is called each time rootField() builds the field, and it
   * supplies the selection tree that mirrors QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(LeaderboardFields.getFields())
      .build()

  override fun adapter(): Adapter<Data> = LeaderboardAdapters.NgpLeaderboardWrapperAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Hands this query, whose only property is leaderboardName, to LeaderboardNameAdapter to write
    // the variables object; withDefaultValues is not passed on.
    LeaderboardNameAdapter.toJson(writer, this, customScalarAdapters)
  }

  /**
   * ngpLeaderboard is nullable, so a result with no leaderboard is still a valid Data and hashes
   * to 0.
   */
  data class Data(
    val ngpLeaderboard: NgpLeaderboard?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      if (this.ngpLeaderboard != other.ngpLeaderboard) return false
      return true
    }

    override fun hashCode(): Int {
      return this.ngpLeaderboard?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
  }

  /**
   * onNGPLeaderboard holds the fields from the "... on NGPLeaderboard" inline fragment and is null
   * when __typename names another type.
   */
  data class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is NgpLeaderboard) return false
      if (this.__typename != other.__typename) return false
      if (this.onNGPLeaderboard != other.onNGPLeaderboard) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.onNGPLeaderboard?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
  }

  /**
   * name is the leaderboard name returned by the server, and currentPlayerEntry is null when the
   * response has no entry for the player.
   */
  data class OnNGPLeaderboard(
    val name: String,
    val currentPlayerEntry: CurrentPlayerEntry?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is OnNGPLeaderboard) return false
      if (this.name != other.name) return false
      if (this.currentPlayerEntry != other.currentPlayerEntry) return false
      return true
    }

    /**
     * A null currentPlayerEntry adds 0, so with a name hash of 7 the result is 31*7+0 = 217.
     */
    override fun hashCode(): Int {
      var result = this.name.hashCode()
      result = 31 * result + (this.currentPlayerEntry?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"
  }

  /**
   * leaderboardEntry carries position, rank, statValueAsInt and player from the leaderboardEntry
   * fragment, and it may be null even when the entry object exists.
   */
  data class CurrentPlayerEntry(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntryFragment?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is CurrentPlayerEntry) return false
      if (this.__typename != other.__typename) return false
      if (this.leaderboardEntry != other.leaderboardEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.leaderboardEntry?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "CurrentPlayerEntry(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string, so the text reads $leaderboardName:
     * ID!, a required, non-null variable. The publicUser fragment is included because
     * leaderboardEntry spreads it for the player.
     */
    val QUERY_DOCUMENT: String
      get() = "query LeaderboardCurrentPlayerEntry(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"
  }
}
