/*
 * Apollo adapters that turn the JSON of a result rooted at an ngpLeaderboard field into
 * StatefulSystemMetricsCollector models, and write those models back. Parsing runs from
 * NgpLeaderboardAdapter to CompositeMetricsAdapter, which reads __typename and hands the same
 * object to MetricAdapter only for type NGPLeaderboard. MetricAdapter reads name, and reads
 * topEntries through DiffAdapter, which passes the whole topEntries object to
 * EntityConnectionAdapters.ConnectionAdapter. Nested objects are wrapped with obj(true), so the
 * inner adapters get a buffered reader they can rewind and read twice. Writing follows the same
 * chain and places fragment fields in the same object as __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters

object CpuFrequencyMetricsCollectorInitializer {
  object NgpLeaderboardAdapter : Adapter<StatefulSystemMetricsCollector.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches below
     * depend on this order; here 0 means ngpLeaderboard.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "ngpLeaderboard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.Data {
      var rdsMetrics: StatefulSystemMetricsCollector.NgpLeaderboard? = null
      // Fields are read until selectName returns an index outside the list, which ends the loop;
      // if ngpLeaderboard never appears, rdsMetrics stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so CompositeMetricsAdapter can rewind the reader, and
          // nullable() yields null for a JSON null.
          0 -> rdsMetrics = CompositeMetricsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatefulSystemMetricsCollector.Data(
        ngpLeaderboard = rdsMetrics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.Data
    ) {
      writer.name("ngpLeaderboard")
      // When ngpLeaderboard is null, the nullable wrapper writes a JSON null, so the name is
      // always followed by a value.
      CompositeMetricsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  object CompositeMetricsAdapter : Adapter<StatefulSystemMetricsCollector.NgpLeaderboard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.NgpLeaderboard {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException here, before any fragment is tried.
      checkNotNull(__typename) { "__typename was not found" }
      var ngpLeaderboard: StatefulSystemMetricsCollector.OnNGPLeaderboard? = null
      // The leaderboard fields are read only when the typename is NGPLeaderboard
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered object, so MetricAdapter can read name
        // and topEntries, which the first loop passed over. For example, __typename
        // "NGPLeaderboard" fills onNGPLeaderboard, and any other typename leaves it null.
        reader.rewind()
        ngpLeaderboard = MetricAdapter.fromJson(reader, customScalarAdapters)
      }

      return StatefulSystemMetricsCollector.NgpLeaderboard(
        __typename = __typename,
        onNGPLeaderboard = ngpLeaderboard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.NgpLeaderboard
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's name and topEntries go into the same object as __typename rather than into
      // a nested object, which mirrors how fromJson reads them.
      value.onNGPLeaderboard?.let { MetricAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }


  object MetricAdapter : Adapter<StatefulSystemMetricsCollector.OnNGPLeaderboard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "topEntries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.OnNGPLeaderboard {
      var name: String? = null
      var topEntries: StatefulSystemMetricsCollector.TopEntries? = null
      while(true) {
        // Index 0 is name and 1 is topEntries, following RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because DiffAdapter rewinds the reader.
          1 -> topEntries =
              DiffAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so name is non-null when the constructor runs.
      if (name == null) missingField(reader, "name")
      return StatefulSystemMetricsCollector.OnNGPLeaderboard(
        name = name,
        topEntries = topEntries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.OnNGPLeaderboard
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("topEntries")
      DiffAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.topEntries)
    }
  }

  object DiffAdapter : Adapter<StatefulSystemMetricsCollector.TopEntries> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatefulSystemMetricsCollector.TopEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()

      // The connection fragment reads the whole topEntries object, including the fields the
      // typename loop passed over.
      val addedArg = EntityConnectionAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been read, so a fragment parse error
      // surfaces before a missing-typename error.
      if (__typename == null) missingField(reader, "__typename")
      return StatefulSystemMetricsCollector.TopEntries(
        __typename = __typename,
        leaderboardEntries = addedArg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatefulSystemMetricsCollector.TopEntries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object.
      EntityConnectionAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
