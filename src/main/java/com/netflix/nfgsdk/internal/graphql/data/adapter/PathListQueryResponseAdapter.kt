/*
 * Reads and writes the PathList query response: a required list of entries, each an object with a
 * required path string. DataAdapter passes every array element to EntryAdapter through
 * obj().list(). Both adapters throw through missingField when their required key is absent, so one
 * bad entry fails the whole response.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PathListQuery

object PathListQueryResponseAdapter {
  object DataAdapter : Adapter<PathListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathListQuery.Data {
      var entries: List<PathListQuery.Entry>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty list, which counts as present in the check below; only
          // an absent key fails.
          0 -> entries = EntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathListQuery.Data(entries ?: missingField(reader, "entries"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PathListQuery.Data) {
      writer.name("entries")
      EntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object EntryAdapter : Adapter<PathListQuery.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathListQuery.Entry {
      var path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element must carry path; a single element without it fails the whole response.
      return PathListQuery.Entry(path ?: missingField(reader, "path"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PathListQuery.Entry) {
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }
}
