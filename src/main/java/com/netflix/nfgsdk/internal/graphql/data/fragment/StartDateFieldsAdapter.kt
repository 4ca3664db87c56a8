package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2

object StartDateFieldsAdapter {
  object ResponseAdapter : a_2<StartDateFields> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2):
        StartDateFields {
      var nextStartDate: Any? = null
      var startDate: Any? = null

      loop@ while (true) {
        // The returned index follows positions in RESPONSE_NAMES, so 0 fills nextStartDate and 1
        // fills startDate.
        when (reader.g0(RESPONSE_NAMES)) {
          // nextStartDate is optional and stays null when the response omits it.
          0 -> nextStartDate = b_2.m.fromJson(reader, customScalarAdapters)
          1 -> startDate = b_2.g.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // startDate is required; a missing value fails the read
      startDate ?: c_2.a(reader, "startDate")

      // startDate is non-null here because of the check above.
      return StartDateFields(
        nextStartDate = nextStartDate,
        startDate = startDate
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: StartDateFields
    ) {
      writer.name("nextStartDate")
      b_2.m.toJson(writer, customScalarAdapters, value.nextStartDate)
      writer.name("startDate")
      b_2.g.toJson(writer, customScalarAdapters, value.startDate)
    }

    /**
     * The order must match the when branches in fromJson. Reordering this list swaps which field
     * each value fills.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "nextStartDate",
      "startDate"
    )
  }
}
