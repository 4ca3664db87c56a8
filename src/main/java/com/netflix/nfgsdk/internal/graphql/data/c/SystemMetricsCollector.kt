/*
 * Apollo adapters that turn the JSON data of LeaderboardMoreEntriesForwardPrevOccurrenceQuery into
 * its model classes and back. DataAdapter reads the top-level object and passes the nullable
 * ngpLeaderboard_previousOccurrence value to PutMetricAdapter. That adapter reads __typename, then
 * rewinds and lets SetAdapter read name and moreEntries. CompositeMetrics reads moreEntries the
 * same way: it reads __typename, then rewinds and hands the whole object to the entity connection
 * fragment adapter. Writing mirrors this path, so fragment fields land inside their parent object
 * rather than under a key of their own.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

public object SystemMetricsCollector {
  /**
   * Root adapter, with one known field, which holds null when the server returns null.
   */
  public object DataAdapter :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data> {
    public val names: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    public const val SIZE: Int = 8

    /**
     * Any field not in names is not stored, and the loop stops on the first result other than 0;
     * if the field never appears, the result is Data(null).
     */
    public fun readMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data {
      var metric: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence? =
          null
      while(true) {
        when(reader.selectName(names)) {
          // obj(true) buffers the nested object, which the rewind() calls in PutMetricAdapter and
          // below rely on to read it a second time.
          0 -> metric = PutMetricAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data(metric)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data = readMetric(reader,
        customScalarAdapters)

    public fun putMetric(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data,
    ) {
      // The key is always written; when the value is null, the nullable wrapper writes a JSON null
      // instead of calling PutMetricAdapter.
      writer.name("ngpLeaderboard_previousOccurrence")
      PutMetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data,
    ) = putMetric(writer, customScalarAdapters, value)
  }

  /**
   * Handles the previous-occurrence object, whose NGPLeaderboard fields are present only when its
   * type matches.
   */
  public object PutMetricAdapter :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
    public val names: List<String> = listOf("__typename")

    public const val SIZE: Int = 8

    /**
     * Makes two passes over one buffered object: the first takes only __typename, and the second,
     * run only when the type matches, reads the leaderboard fields.
     */
    public fun diff(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      var metric: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.OnNGPLeaderboard? =
          null
      var __typename: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename makes this throw IllegalStateException instead of
      // building a model.
      checkNotNull(__typename) { "__typename was not found" }
      // The leaderboard part is only read when the typename matches NGPLeaderboard
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop ran the reader to the end of the object and skipped name and moreEntries,
        // so it must return to the start before SetAdapter reads them.
        reader.rewind()
        metric = SetAdapter.getMetric(reader, customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence(
          __typename,
          metric
      )
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence =
        diff(reader, customScalarAdapters)

    /**
     * Writes __typename, then the leaderboard fields into the same object with no key of their
     * own.
     */
    public fun getMetric(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a non-matching type, onNGPLeaderboard is null, so only __typename is written.
      if(value.onNGPLeaderboard != null) {
        SetAdapter.putMetric(writer, customScalarAdapters, value.onNGPLeaderboard)
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence,
    ) = getMetric(writer, customScalarAdapters, value)
  }

  /**
   * Reads and writes the NGPLeaderboard fields; it is called directly on the already open object,
   * not through obj().
   */
  public object SetAdapter :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.OnNGPLeaderboard> {
    public val names: List<String> = listOf("name", "moreEntries")

    public const val SIZE: Int = 8

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.OnNGPLeaderboard =
        getMetric(reader, customScalarAdapters)

    /**
     * If a field repeats, the last value wins; for any name outside the list, the labelled loop
     * stops.
     */
    public fun getMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.OnNGPLeaderboard {
      var name: String? = null
      var moreEntries: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries? =
          null
      loop@ while(true) {
        when(reader.selectName(names)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> moreEntries = CompositeMetrics.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // name is required, so missingField throws when it is absent; moreEntries may be absent or
      // null and stays null.
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.OnNGPLeaderboard(
          name ?: missingField(reader, "name"),
          moreEntries
      )
    }

    public fun putMetric(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.OnNGPLeaderboard,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // moreEntries is always written, as a JSON null when it is null, so the output always has
      // both keys.
      writer.name("moreEntries")
      CompositeMetrics.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.moreEntries)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.OnNGPLeaderboard,
    ) = putMetric(writer, customScalarAdapters, value)
  }

  /**
   * Adapter for moreEntries, whose data apart from __typename comes from the shared entity
   * connection fragment.
   */
  public object CompositeMetrics :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries> {
    public val names: List<String> = listOf("__typename")

    public const val SIZE: Int = 8

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries =
        putMetric(reader, customScalarAdapters)

    public fun putMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // The fragment adapter gets the whole object, __typename included, and builds the
      // leaderboardEntries value from it.
      val metric =
          com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters.ConnectionAdapter.fromJson(reader,
          customScalarAdapters)
      // Unlike PutMetricAdapter, this adapter reads the fragment even without a type check, and a
      // missing __typename is reported through missingField.
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries(
          __typename ?: missingField(reader, "__typename"),
          metric
      )
    }

    public fun `set`(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the open object right after __typename, which matches
      // the flat shape putMetric reads back.
      com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters.ConnectionAdapter.toJson(writer,
          customScalarAdapters, value.leaderboardEntries)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries,
    ) = set(writer, customScalarAdapters, value)
  }
}
