/*
 * Builds once, at object initialization, the Apollo compiled selection list for an ngpLeaderboard
 * field whose leaderboardName argument comes from an operation variable. The result is narrowed by
 * __typename to an NGPLeaderboard fragment holding the leaderboard name and its topEntries. The
 * selections for topEntries come from the shared LeaderboardConnection.connection list under an
 * NGPLeaderboard_EntriesConnection fragment, so changes there alter this tree as well. putMetric
 * returns that one list on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardConnection
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments


object StatefulSystemMetricsCollector {
	private val ngpLeaderboardField: List<CompiledSelection> = run {
		val __typename: CompiledField = CompiledField.Builder("__typename", StringType.type().notNull()).build()

		val NGPLeaderboard_EntriesConnection: CompiledFragment = CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")).selections(
            LeaderboardConnection.connection
        ).build()

		val name: CompiledField = CompiledField.Builder("name", GraphQLID.type.notNull()).build()

		// topEntries takes its first argument from the maxEntries variable, so the caller's
		// variables set how many entries are requested.
		val topEntries: CompiledField = CompiledField.Builder("topEntries", com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection.entriesConnection).arguments(listOf(
            CompiledArgument.Builder(LocalNotificationScheduled.first).value(CompiledVariable("maxEntries")).build()
        )).selections(listOf(
            __typename,
            NGPLeaderboard_EntriesConnection
        )).build()

		val ngpLeaderboardFields: List<CompiledSelection> = listOf(name, topEntries)

		// A separate __typename instance for the outer ngpLeaderboard level; the first one is
		// already used inside topEntries.
		val __typename1: CompiledField = CompiledField.Builder("__typename", StringType.type().notNull()).build()

		// The fragment's type condition names only NGPLeaderboard, so name and topEntries are read
		// only when the returned type matches it.
		val ngpLeaderboard: CompiledFragment = CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(ngpLeaderboardFields).build()

		val ngpLeaderboard1: CompiledField = CompiledField.Builder("ngpLeaderboard", PushNotificationAcknowledged.metric).arguments(listOf(
            CompiledArgument.Builder(QueryArguments.leaderboardName).value(CompiledVariable("leaderboardName")).build()
        )).selections(listOf(
            __typename1,
            ngpLeaderboard
        )).build()

		listOf(
            ngpLeaderboard1
        )
	}

	/**
	 * Returns the list built at initialization, the same instance on every call.
	 */
	@JvmStatic
	fun putMetric(): List<CompiledSelection> = ngpLeaderboardField
}
