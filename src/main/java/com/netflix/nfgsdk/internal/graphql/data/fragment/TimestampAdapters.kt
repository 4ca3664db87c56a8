package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Helper class containing adapter objects for fragment serialization/deserialization.
 */
object TimestampAdapters {
  /**
   * Both fields are required. A missing id or createTimestamp is passed to c_2.a with its name
   * instead of being left null.
   */
  object TimestampedIdAdapter : a_2<TimestampedId> {
    override fun fromJson(
      reader: f_2,
      customScalarAdapters: i_2
    ): TimestampedId {
        var id: String? = null

        var createTimestamp: Any? = null

        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so the two must change together.
            when (reader.g0(RESPONSE_NAMES)) {
                0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                1 -> createTimestamp = b_2.g.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TimestampedId(
          id = id ?: c_2.a(reader, "id"),

          createTimestamp = createTimestamp ?: c_2.a(reader, "createTimestamp")
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: TimestampedId
    ) {
        writer.name("id")
        b_2.a.toJson(writer, customScalarAdapters, value.id)
        writer.name("createTimestamp")
        b_2.g.toJson(writer, customScalarAdapters, value.createTimestamp)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "createTimestamp",
    )
}
}
