/*
 * Converts page information between JSON and its Kotlin value, reading four keys by their index
 * and writing them back in a fixed order. The two booleans are required and the two cursors are
 * optional, so only the booleans are checked after the read loop.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PageInfoAdapters {
  object PageInfo : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo> {
    /**
     * This index order must match the numbered branches in fromJson.
     */
    val names: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null

      while (true) {
        when (reader.selectName(names)) {
          // BooleanAdapter is not nullable, so an explicit JSON null for this key fails while it
          // is read rather than at the check below.
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a payload with only hasNextPage false stops at the hasPreviousPage
      // check, while one with hasNextPage false and hasPreviousPage true passes with both cursors
      // null.
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      if (hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
      }

      return com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo(hasNextPage, hasPreviousPage, startCursor, endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

  }
}
