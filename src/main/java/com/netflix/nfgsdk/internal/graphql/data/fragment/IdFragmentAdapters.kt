/*
 * Converts an IdFragment, an import alias for PinotZeroItemsSection, to and from Apollo JSON.
 * fromJson and toJson just hand off to readFrom and writeTo. Those two handle only the single id
 * field, so the caller must already have opened the enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotZeroItemsSection as IdFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdFragmentAdapters {
  object IdFragmentAdapter : Adapter<IdFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IdFragment = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IdFragment
    ): Unit = writeTo(writer, customScalarAdapters, value)

    val NAMES: List<String> = listOf("id")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdFragment {
      var id: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id is absent, or was not matched before the loop ended, missingField throws instead of
      // an object being built.
      return IdFragment(
          id = id ?: missingField(reader, "id")
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IdFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
