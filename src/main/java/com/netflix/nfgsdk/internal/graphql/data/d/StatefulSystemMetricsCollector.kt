package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.addMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.getData
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal

import compiled.FragmentSelection
import compiled.Selection
import compiled.VariableReference

object StatefulSystemMetricsCollector {
	private val ngpLeaderboardField: List<Selection> = run {
		val __typename: g_2 = g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()

		val NGPLeaderboard_EntriesConnection: FragmentSelection = FragmentSelection.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")).selections(
            addMetricsCollector.getMetric()
        ).build()

		val name: g_2 = g_2.a_2("name", h_2.b(getAllSnapshotsToSend.putMetric.set())).c()

		val topEntries: g_2 = g_2.a_2("topEntries", getData.diff.CompositeMetrics()).b(listOf(
            f_2.a_2(LocalNotificationScheduled.CompositeMetrics.getMetric()).b(VariableReference("maxEntries")).a()
        )).d(listOf(
            __typename,
            NGPLeaderboard_EntriesConnection
        )).c()

		val ngpLeaderboardFields: List<Selection> = listOf(name, topEntries)

		val __typename1: g_2 = g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()

		val ngpLeaderboard: FragmentSelection = FragmentSelection.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(ngpLeaderboardFields).build()

		val ngpLeaderboard1: g_2 = g_2.a_2("ngpLeaderboard", PushNotificationAcknowledged.diff.putMetric()).b(listOf(
            f_2.a_2(showBlockPlayerModal.getMetric.set()).b(VariableReference("leaderboardName")).a()
        )).d(listOf(
            __typename1,
            ngpLeaderboard
        )).c()

		listOf(
            ngpLeaderboard1
        )
	}

	@JvmStatic
	fun putMetric(): List<Selection> = ngpLeaderboardField
}
