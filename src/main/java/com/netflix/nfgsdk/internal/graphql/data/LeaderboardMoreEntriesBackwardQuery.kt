/*
 * Defines a GraphQL query that asks for more entries of a named leaderboard, using a last count
 * and a before cursor. Apollo reads the operation text, name and id from the constants here.
 * LeaderboardPagingVariablesAdapter writes leaderboardName, last and before.
 * SimpleArrayMapEqualsAdapter.LeaderboardAdapter parses the reply into Data, NgpLeaderboard,
 * OnNGPLeaderboard and MoreEntries, whose nesting follows the selection in OPERATION_DOCUMENT. The
 * entries, page info and player data sit in the LeaderboardEntries fragment object that
 * MoreEntries holds. All classes are immutable and compare by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.SimpleArrayMapEqualsAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPagingVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLeaderboardSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * leaderboardName is required, matching $leaderboardName: ID!, while last and before are nullable
 * to match the optional $last: Int and $before: String variables.
 */
class LeaderboardMoreEntriesBackwardQuery(
  val leaderboardName: String,
  val last: Int?,
  val before: String?,
) : Query<LeaderboardMoreEntriesBackwardQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun rootField(): CompiledField =
    CompiledField
      .Builder("data", QueryArguments.query)
      .selections(NgpLeaderboardSelections.ngpLeaderboardSelections)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    LeaderboardPagingVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = SimpleArrayMapEqualsAdapter.LeaderboardAdapter.obj()

  override fun equals(other: Any?) =
    this === other ||
      other is LeaderboardMoreEntriesBackwardQuery &&
      this.leaderboardName == other.leaderboardName &&
      this.last == other.last &&
      this.before == other.before

  /**
   * Combines the three fields with the usual 31 multiplier, and a null last or before contributes
   * 0. For example, with both null the result is leaderboardName.hashCode() * 961.
   */
  override fun hashCode() =
    (leaderboardName.hashCode() * 31 + last.hashCode()) * 31 + before.hashCode()

  override fun toString() = "LeaderboardMoreEntriesBackwardQuery(leaderboardName=$leaderboardName, last=$last, before=$before)"

  class Data(
    val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data {
    override fun equals(other: Any?) = this === other || other is Data && this.ngpLeaderboard == other.ngpLeaderboard

    override fun hashCode() = ngpLeaderboard.hashCode()

    override fun toString() = "Data(ngpLeaderboard=$ngpLeaderboard)"
  }

  /**
   * __typename is kept because the document selects it. onNGPLeaderboard holds the "... on
   * NGPLeaderboard" inline fragment and is null when the returned type does not match it.
   */
  class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  ) {
    override fun equals(other: Any?) =
      this === other ||
        other is NgpLeaderboard &&
        this.__typename == other.__typename &&
        this.onNGPLeaderboard == other.onNGPLeaderboard

    override fun hashCode() = __typename.hashCode() * 31 + onNGPLeaderboard.hashCode()

    override fun toString() = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
  }

  /**
   * moreEntries is nullable, so a leaderboard can come back with a name but no entries connection.
   */
  class OnNGPLeaderboard(
    val name: String,
    val moreEntries: MoreEntries?,
  ) {
    override fun equals(other: Any?) =
      this === other ||
        other is OnNGPLeaderboard &&
        this.name == other.name &&
        this.moreEntries == other.moreEntries

    override fun hashCode() = name.hashCode() * 31 + moreEntries.hashCode()

    override fun toString() = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
  }

  /**
   * Wraps the moreEntries connection. leaderboardEntries is non-null and carries the whole
   * leaderboardEntries fragment as one object instead of separate fields.
   */
  class MoreEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries,
  ) {
    override fun equals(other: Any?) =
      this === other ||
        other is MoreEntries &&
        this.__typename == other.__typename &&
        this.leaderboardEntries == other.leaderboardEntries

    override fun hashCode() = __typename.hashCode() * 31 + leaderboardEntries.hashCode()

    override fun toString() = "MoreEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
  }

  companion object {
    const val OPERATION_ID = "b69d203a-12c4-4e61-82dd-b60f0e7d7976"

    const val OPERATION_NAME = "LeaderboardMoreEntriesBackward"

    /**
     * The text carries every fragment it uses, including the nested ones: leaderboardEntries
     * spreads pageInfo and leaderboardEntry, and leaderboardEntry spreads publicUser. This way the
     * server receives complete definitions in one string. pageInfo returns startCursor and
     * hasPreviousPage alongside the forward-facing fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query LeaderboardMoreEntriesBackward(\$leaderboardName: ID!, \$last: Int, \$before: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
