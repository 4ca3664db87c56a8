/*
 * Converts between JSON and RecurringStateEntries, reading a nullable nextStartDate and a required
 * startDate as untyped values. fromJson fills each field as its name matches RESPONSE_NAMES, and
 * toJson writes both back in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StartDateFieldsAdapter {
  object ResponseAdapter : Adapter<RecurringStateEntries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecurringStateEntries {
      var nextStartDate: Any? = null
      var startDate: Any? = null

      // Any selectName result other than 0 or 1 ends the loop, and a name seen twice keeps its
      // last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // startDate is required; a missing value fails the read
      startDate ?: missingField(reader, "startDate")

      return RecurringStateEntries(
        nextStartDate = nextStartDate,
        startDate = startDate
      )
    }

    /**
     * Writes only name-value pairs with no beginObject or endObject, so the caller must already
     * have an object open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecurringStateEntries
    ) {
      writer.name("nextStartDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextStartDate)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }

    /**
     * Positions here are the indices matched in fromJson, so reordering the list swaps which field
     * gets which value.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "nextStartDate",
      "startDate"
    )
  }
}
