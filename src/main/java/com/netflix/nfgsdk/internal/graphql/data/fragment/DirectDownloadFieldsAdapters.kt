package com.netflix.nfgsdk.internal.graphql.data.fragment

import adapters.AnyAdapter
import adapters.JsonAdapter
import adapters.StringAdapter
import adapters.missingField
import adapters.objectAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DirectDownloadFieldsAdapters {
  object DirectDownloadFieldsAdapter : JsonAdapter<DirectDownloadFields> {
    /**
     * The index in this list is the branch number in fromJson, so the two must change together.
     */
    val fieldNames: List<String> = listOf("id", "createTimestamp", "directDownload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectDownloadFields {
      var id: String? = null
      var createTimestamp: Any? = null
      var directDownload: DirectDownloadFields.DirectDownload? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Block.createdAt, this is read with AnyAdapter and then checked below, so a null
          // or absent timestamp fails the read.
          1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> directDownload = objectAdapter(Base64DataAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. Each check must not return, so the values smart-cast to
      // non-null for the constructor.
      if (id == null) {
        missingField(reader, "id")
      }
      if (createTimestamp == null) {
        missingField(reader, "createTimestamp")
      }
      if (directDownload == null) {
        missingField(reader, "directDownload")
      }
      return DirectDownloadFields(
        id = id,
        createTimestamp = createTimestamp,
        directDownload = directDownload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectDownloadFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createTimestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
      writer.name("directDownload")
      // The nested value goes through objectAdapter because Base64DataAdapter writes only its
      // field, not an enclosing object.
      objectAdapter(Base64DataAdapter).toJson(writer, customScalarAdapters, value.directDownload)
    }
  }

  object Base64DataAdapter : JsonAdapter<DirectDownloadFields.DirectDownload> {
    val base64DataNames: List<String> = listOf("base64Data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DirectDownloadFields.DirectDownload {
      var base64Data: String? = null
      while (true) {
        // The string is stored exactly as read, with no decoding here.
        when (reader.selectName(base64DataNames)) {
          0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (base64Data == null) {
        missingField(reader, "base64Data")
      }
      return DirectDownloadFields.DirectDownload(
        base64Data = base64Data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DirectDownloadFields.DirectDownload
    ) {
      writer.name("base64Data")
      StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    }
  }
}
