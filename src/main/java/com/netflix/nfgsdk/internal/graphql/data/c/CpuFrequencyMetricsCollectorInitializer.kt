package com.netflix.nfgsdk.internal.graphql.data.c

import api.Adapters
import api.BooleanExpressions
import api.JsonAdapter
import api.JsonFieldUtils
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.fragment.TopEntriesFragmentAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for the leaderboard query response. Each fromJson reads the keys in its RESPONSE_NAMES
 * and leaves its loop when selectName returns anything but a listed index.
 */
object CpuFrequencyMetricsCollectorInitializer {
  object NgpLeaderboardAdapter : JsonAdapter<StatefulSystemMetricsCollector.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ngpLeaderboard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.Data {
      var rdsMetrics: StatefulSystemMetricsCollector.CompositeMetrics? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullable wrapper: a JSON null, or no "ngpLeaderboard" key at all, leaves metrics null
          // instead of failing.
          0 -> rdsMetrics = Adapters.nullable(Adapters.obj(CompositeMetricsAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatefulSystemMetricsCollector.Data(
        metrics = rdsMetrics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.Data
    ) {
      writer.name("ngpLeaderboard")
      // A null metrics value is written as JSON null, so the "ngpLeaderboard" key is always
      // present.
      Adapters.nullable(Adapters.obj(CompositeMetricsAdapter, true)).toJson(writer, customScalarAdapters, value.metrics)
    }
  }

  object CompositeMetricsAdapter : JsonAdapter<StatefulSystemMetricsCollector.CompositeMetrics> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.CompositeMetrics {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename must be known before choosing which fields to read. If it is absent,
      // checkNotNull throws IllegalStateException with this message.
      checkNotNull(__typename) { "__typename was not found" }
      var ngpLeaderboard: StatefulSystemMetricsCollector.Leaderboard? = null
      // The leaderboard fields are read only when the typename is NGPLeaderboard
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NGPLeaderboard"), customScalarAdapters.c, __typename,
        customScalarAdapters.d, null)) {
        // The scan above has already moved past this object's fields. Rewinding lets MetricAdapter
        // read "name" and "topEntries" from the start of the same object.
        reader.rewind()
        ngpLeaderboard = MetricAdapter.fromJson(reader, customScalarAdapters)
      }

      return StatefulSystemMetricsCollector.CompositeMetrics(
        typename = __typename,
        metric = ngpLeaderboard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.CompositeMetrics
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // Leaderboard fields go into the same object right after "__typename" and are written only
      // when metric is set. A non-NGPLeaderboard object serialises with "__typename" alone.
      value.metric?.let { MetricAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }


  object MetricAdapter : JsonAdapter<StatefulSystemMetricsCollector.Leaderboard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "topEntries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.Leaderboard {
      var name: String? = null
      var topEntries: StatefulSystemMetricsCollector.TopEntries? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> topEntries =
              Adapters.nullable(Adapters.obj(DiffAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // "name" is required; "topEntries" may be absent or null.
      if (name == null) JsonFieldUtils.missingField(reader, "name")
      return StatefulSystemMetricsCollector.Leaderboard(
        name = name,
        topEntries = topEntries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.Leaderboard
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("topEntries")
      Adapters.nullable(Adapters.obj(DiffAdapter, true)).toJson(writer, customScalarAdapters,
        value.topEntries)
    }
  }

  object DiffAdapter : JsonAdapter<StatefulSystemMetricsCollector.TopEntries> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.TopEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()

      // The fragment is parsed before the typename check. A failure inside the fragment is
      // therefore reported ahead of a missing "__typename".
      val addedArg = TopEntriesFragmentAdapter.FragmentAdapter.fromJson(reader, customScalarAdapters)

      if (__typename == null) JsonFieldUtils.missingField(reader, "__typename")
      return StatefulSystemMetricsCollector.TopEntries(
        typename = __typename,
        metric = addedArg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.TopEntries
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The fragment's fields are written inline into this object, not under a key of their own.
      TopEntriesFragmentAdapter.FragmentAdapter.toJson(writer, customScalarAdapters, value.metric)
    }
  }
}
