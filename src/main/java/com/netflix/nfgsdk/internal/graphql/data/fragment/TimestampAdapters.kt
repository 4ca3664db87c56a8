/*
 * Reads and writes the SnapshotLite fragment, an id plus a creation timestamp, through one adapter
 * in which both fields are required.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Helper class containing adapter objects for fragment serialization/deserialization.
 */
object TimestampAdapters {
  object TimestampedIdAdapter : Adapter<SnapshotLite> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SnapshotLite {
        var id: String? = null

        // The timestamp is kept as an untyped JSON value from AnyAdapter, so its form is whatever
        // the server sends.
        var createTimestamp: Any? = null

        // selectName gives 0 or 1 for the two known names; any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either field never appears, missingField raises an error naming it; unlike most
        // fragments here, neither field may be null.
        return SnapshotLite(
          id = id ?: missingField(reader, "id"),

          createTimestamp = createTimestamp ?: missingField(reader, "createTimestamp")
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SnapshotLite
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("createTimestamp")
        // AnyAdapter writes the stored value back in the same untyped form it was read in.
        AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
    }

    /**
     * The index of each name here matches the when branch that reads it.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "createTimestamp",
    )
}
}
