/*
 * Reads and writes a LocalizedStringFields value as two JSON members, __typename and value, inside
 * an object that the caller has already opened and will close itself. Neither method begins or
 * ends the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The localizedStringFields fragment's adapter, under the name the alertFields adapters call it
 * (missing from the first commit): __typename and the string's value.
 */
public object TextFieldsAdapters {
    public object TextFieldsAdapter : Adapter<LocalizedStringFields> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "value")

        /**
         * Loops over the names in the caller's open object. selectName gives 0 for __typename and
         * 1 for value, and any other result ends the loop. If a name appears twice, the later
         * value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedStringFields {
            var typename: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, so if it never appeared, missingField throws instead of
            // building the value. The value field may stay null.
            return LocalizedStringFields(typename ?: missingField(reader, "__typename"), value)
        }

        /**
         * Writes __typename before value. A null value is passed to NullableStringAdapter, which
         * writes it as null instead of leaving the member out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedStringFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
