/*
 * Serializes a StatefulSystemMetricsCollector's two values, leaderboardName and maxEntries, as
 * named fields into a JSON object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.StatefulSystemMetricsCollector

object CpuFrequencyMetricsCollectorInitializer1 {

	/**
	 * Each name is written before its value, so the writer must already be inside an object;
	 * nothing here begins or ends that object.
	 */
	fun writeLeaderboard(writer: JsonWriter, value: StatefulSystemMetricsCollector, customScalarAdapters: CustomScalarAdapters) {
		writer.name("leaderboardName")
		StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)

		writer.name("maxEntries")
		IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
	}
}
