/*
 * Converts the aggregated stat query's response between JSON and model objects.
 * AggregatedStatAdapter reads the single optional top-level field through StatTypenameAdapter.
 * StatTypenameAdapter reads __typename, rewinds the buffered object, and has
 * StatAdapters.StatAdapter read the AggregatedStatOutcome fragment from it. Writing reverses this,
 * putting __typename and the fragment's fields into one JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery.Data
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatAdapters

object StatAggregateAdapters {
  object AggregatedStatAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      return AggregatedStatAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      AggregatedStatAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("ngpStat_aggregatedStatValue")

    /**
     * The field may be absent or null; either way Data gets a null ngpStat_aggregatedStatValue,
     * and no missing-field error is raised.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var aggregatedStat: NgpStat_aggregatedStatValue? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and the rewind in StatTypenameAdapter.read
          // depends on that; nullable() maps JSON null to null.
          0 -> aggregatedStat = StatTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data(
        ngpStat_aggregatedStatValue = aggregatedStat
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("ngpStat_aggregatedStatValue")
      StatTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpStat_aggregatedStatValue)
    }
  }

  object StatTypenameAdapter : Adapter<NgpStat_aggregatedStatValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpStat_aggregatedStatValue {
      return StatTypenameAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpStat_aggregatedStatValue) {
      StatTypenameAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one object: the loop keeps only __typename, then after rewinding the
     * fragment adapter reads from the first field. Both results end up in the returned value.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpStat_aggregatedStatValue {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val statFragment: AggregatedStatOutcome = StatAdapters.StatAdapter.fromJson(reader, customScalarAdapters)
      // This check runs only after the fragment read, so the fragment adapter runs even when
      // __typename is absent, and missingField then throws.
      if (__typename == null) { missingField(reader, "__typename") }
      return NgpStat_aggregatedStatValue(
        __typename = __typename,
        aggregatedStatOutcome = statFragment
      )
    }

    /**
     * Adds fields to the object that obj(true) opened: __typename, then whatever the fragment
     * adapter writes for aggregatedStatOutcome.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpStat_aggregatedStatValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StatAdapters.StatAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatOutcome)
    }
  }
}
