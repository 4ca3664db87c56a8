/*
 * Converts Snapshot values to and from Apollo JSON. DirectDownloadFieldsAdapter handles id,
 * createTimestamp and the nested directDownload object. It hands that object to Base64DataAdapter
 * wrapped in obj(), so the inner braces are read and written there. Both readers fill local fields
 * by list index until selectName gives no listed index, then reject any missing required field.
 * Every field either reader knows is required.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DirectDownloadFieldsAdapters {
  object DirectDownloadFieldsAdapter : Adapter<Snapshot> {
    /**
     * Each name's position is the index selectName returns, so this list and the when branches
     * must change together.
     */
    val fieldNames: List<String> = listOf("id", "createTimestamp", "directDownload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot {
      var id: String? = null
      var createTimestamp: Any? = null
      var directDownload: Snapshot.DirectDownload? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createTimestamp is kept untyped; unlike createdAt in BlockFields, it goes through
          // AnyAdapter and is checked for null below.
          1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> directDownload = Base64DataAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run in this order and missingField throws, so only the first absent field is
      // reported: with id and directDownload both missing, the error names id.
      if (id == null) {
        missingField(reader, "id")
      }
      if (createTimestamp == null) {
        missingField(reader, "createTimestamp")
      }
      if (directDownload == null) {
        missingField(reader, "directDownload")
      }
      return Snapshot(
        id = id,
        createTimestamp = createTimestamp,
        directDownload = directDownload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Snapshot) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createTimestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
      writer.name("directDownload")
      Base64DataAdapter.obj().toJson(writer, customScalarAdapters, value.directDownload)
    }
  }

  object Base64DataAdapter : Adapter<Snapshot.DirectDownload> {
    val base64DataNames: List<String> = listOf("base64Data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Snapshot.DirectDownload {
      var base64Data: String? = null
      while (true) {
        when (reader.selectName(base64DataNames)) {
          // The text is stored as read; nothing here decodes it.
          0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (base64Data == null) {
        missingField(reader, "base64Data")
      }
      return Snapshot.DirectDownload(
        base64Data = base64Data
      )
    }

    /**
     * Emits just the base64Data pair; obj() at the call site supplies the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Snapshot.DirectDownload
    ) {
      writer.name("base64Data")
      StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    }
  }
}
