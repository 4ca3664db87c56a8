/*
 * Converts a GraphQL fragment object with a required type name and an optional string value to and
 * from JSON. fromJson hands off to putMetric, which matches each field by its index in
 * CompositeMetrics. toJson hands off to diff, which writes both fields in that same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import adapter.Adapters
import adapter.JsonAdapter
import adapter.JsonFieldUtils
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object readProcFile {
    object putMetric : JsonAdapter<getClockTicksPerSecond> {
        /**
         * The list order sets the indices that selectName returns: 0 for __typename and 1 for
         * value.
         */
        @JvmField
        val CompositeMetrics : List<String> = listOf<String>("__typename", "value")

        @JvmField
        val diff: Int = 8

        fun diff(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getClockTicksPerSecond) {
            writer.name("__typename")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.set())
            writer.name("value")
            // The value may be null, so the nullable adapter is used here.
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.diff())
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getClockTicksPerSecond {
            return putMetric(reader, customScalarAdapters)
        }

        fun putMetric(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getClockTicksPerSecond {
            var typename : String? = null
            var value : String? = null
            // Reads known fields until the reader reports no further match
            while (true) {
                when (reader.selectName(CompositeMetrics)) {
                    0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename is reported through missingField, so the !! below runs only if
            // that call returns.
            if (typename == null) {
                JsonFieldUtils.missingField(reader, "__typename")
            }
            // The value stays null when its field was absent or null.
            return getClockTicksPerSecond(typename!!, value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getClockTicksPerSecond) {
            diff(writer, customScalarAdapters, value)
        }
    }
}
