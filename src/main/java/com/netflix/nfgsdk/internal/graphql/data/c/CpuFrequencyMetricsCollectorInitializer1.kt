package com.netflix.nfgsdk.internal.graphql.data.c

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.StatefulSystemMetricsCollector
import json.JsonWriter

object CpuFrequencyMetricsCollectorInitializer1 {

	/**
	 * Writes two fields into an object the caller has already opened and will close. maxEntries
	 * goes through the non-null IntAdapter.
	 */
	fun writeLeaderboard(writer: JsonWriter, value: StatefulSystemMetricsCollector, customScalarAdapters: CustomScalarAdapters) {
		writer.name("leaderboardName")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)

		writer.name("maxEntries")
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
	}
}
