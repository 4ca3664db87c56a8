/*
 * Fetches a further page of entries from the previous occurrence of a named leaderboard, starting
 * after an optional cursor. Apollo reads the operation's name, id and document from this object.
 * It writes the three constructor values through LeaderboardOperationVariablesAdapter. It parses
 * the reply with the adapter from adapter() into a nested tree: Data, then
 * NgpLeaderboard_previousOccurrence, then OnNGPLeaderboard, then MoreEntries. rootField() supplies
 * the compiled selections for the same response, and each result class compares and hashes by
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardFields
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * leaderboardName fills the required ID! variable, while first and after fill the nullable Int and
 * String variables; the reply's pageInfo fragment selects startCursor and endCursor alongside the
 * entries.
 */
class LeaderboardMoreEntriesForwardPrevOccurrenceQuery(val leaderboardName: String, val first: Int?, val after: String?) :
	Query<LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data> {
	override fun name(): String = "LeaderboardMoreEntriesForwardPrevOccurrence"

	/**
	 * Fixed operation id that Apollo can send in place of the full document for persisted
	 * operations, so it has to stay in step with OPERATION_DOCUMENT.
	 */
	override fun id(): String = "6f90fe00-f66b-4c69-b845-50078256ab4f"

	override fun document(): String = OPERATION_DOCUMENT

	/**
	 * Delegates to the shared variables adapter and passes this query so the adapter can read
	 * leaderboardName, first and after.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
		LeaderboardOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

	/**
	 * obj() wraps the nested DataAdapter so that it reads and writes the whole Data object; that
	 * adapter has to produce exactly this query's Data type.
	 */
	override fun adapter(): Adapter<Data> = SystemMetricsCollector.DataAdapter.obj()

	/**
	 * The root is named data and typed by QueryArguments.query, with child selections from
	 * LeaderboardFields.rootFields; those selections have to mirror the fields in
	 * OPERATION_DOCUMENT.
	 */
	override fun rootField(): CompiledField =
		CompiledField.Builder("data", QueryArguments.query).selections(LeaderboardFields.rootFields).build()

	override fun toString() = "LeaderboardMoreEntriesForwardPrevOccurrenceQuery(leaderboardName=$leaderboardName, first=$first, after=$after)"

	override fun hashCode(): Int {
		var result = leaderboardName.hashCode()
		// first is added as its raw Int, so null and 0 both add 0. For example, with a
		// leaderboardName hash of h, first = 10 and after = null, the result is (31*h + 10)*31.
		// Such a collision is harmless because equals still tells null apart from 0.
		result = 31 * result + (first ?: 0)
		result = 31 * result + (after?.hashCode() ?: 0)
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requires the exact class rather than an instance check, so a subclass instance never
		// equals this query.
		if (other?.javaClass != LeaderboardMoreEntriesForwardPrevOccurrenceQuery::class.java) return false
		other as LeaderboardMoreEntriesForwardPrevOccurrenceQuery

		if (leaderboardName != other.leaderboardName) return false
		if (first != other.first) return false
		if (after != other.after) return false

		return true
	}

	companion object {
		/**
		 * Because this is a getter, the string is rebuilt on each read. ${'$'} emits a literal
		 * dollar sign so that Kotlin does not expand $leaderboardName and the others as templates.
		 * All four fragments have to travel with the query because leaderboardEntries spreads the
		 * other three.
		 */
		val OPERATION_DOCUMENT: String
			get() = "query LeaderboardMoreEntriesForwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}first: Int, ${'$'}after: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: ${'$'}first, after: ${'$'}after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
	}

	/**
	 * Holds the fields of the inline fragment on NGPLeaderboard; moreEntries is null when the
	 * reply carries null for that connection.
	 */
	class OnNGPLeaderboard(val name: String, val moreEntries: MoreEntries?) {
		override fun toString() = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"

		override fun hashCode(): Int {
			var result = name.hashCode()
			result = 31 * result + (moreEntries?.hashCode() ?: 0)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != OnNGPLeaderboard::class.java) return false
			other as OnNGPLeaderboard

			if (name != other.name) return false
			if (moreEntries != other.moreEntries) return false

			return true
		}
	}

	/**
	 * __typename keeps the concrete connection type, and leaderboardEntries holds the fields
	 * spread by the leaderboardEntries fragment, typed by the class imported under that alias.
	 */
	class MoreEntries(val __typename: String, val leaderboardEntries: LeaderboardEntries) {
		override fun toString() = "MoreEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + leaderboardEntries.hashCode()
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != MoreEntries::class.java) return false
			other as MoreEntries

			if (__typename != other.__typename) return false
			if (leaderboardEntries != other.leaderboardEntries) return false

			return true
		}
	}

	/**
	 * onNGPLeaderboard is null when __typename names a type other than NGPLeaderboard, since the
	 * document selects name and moreEntries only on that type.
	 */
	class NgpLeaderboard_previousOccurrence(val __typename: String, val onNGPLeaderboard: OnNGPLeaderboard?) {
		override fun toString() = "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != NgpLeaderboard_previousOccurrence::class.java) return false
			other as NgpLeaderboard_previousOccurrence

			if (__typename != other.__typename) return false
			if (onNGPLeaderboard != other.onNGPLeaderboard) return false

			return true
		}
	}

	/**
	 * The field is null when the response carries null for ngpLeaderboard_previousOccurrence.
	 */
	class Data(val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?) : Query.Data {
		override fun toString() = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"

		/**
		 * The receiver is nullable, so this call uses Kotlin's Any?.hashCode(), which returns 0
		 * for null.
		 */
		override fun hashCode(): Int = ngpLeaderboard_previousOccurrence.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != Data::class.java) return false
			other as Data

			if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false

			return true
		}
	}
}
