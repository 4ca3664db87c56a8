/*
 * Maps the GetBlob query to and from JSON. VariablesAdapter writes its single variable, name, and
 * the other adapters handle the response tree Data → Blob → Node → Item → BlobFragment → Meta,
 * with Errors as Blob's other branch. Blob and Item are read through buffered wrappers, because
 * both read __typename first and then rewind to read more fields from the same object. Blob fills
 * node only for the typename BlobGetSuccess and errors only for BlobNameInvalidError, so at most
 * one of the two is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.GetBlobQuery

/** Response and variables adapters of [GetBlobQuery]. */
object GetBlobQueryAdapters {
  object VariablesAdapter {
    @JvmStatic
    fun serializeVariables(writer: JsonWriter, value: GetBlobQuery, customScalarAdapters: CustomScalarAdapters) {
      // Writes a bare key and value, so the writer must already be inside an open object.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object DataAdapter : Adapter<GetBlobQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlobQuery.Data {
      var blob: GetBlobQuery.Blob? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so BlobAdapter can rewind; a JSON null blob or an absent blob key both give
          // Data with a null blob.
          0 -> blob = BlobAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBlobQuery.Data(blob)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlobQuery.Data) {
      writer.name("blob")
      BlobAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.blob)
    }
  }

  /** Reads __typename, then each branch whose type condition it matches from the same object again. */
  object BlobAdapter : Adapter<GetBlobQuery.Blob> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlobQuery.Blob {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so __typename is non-null for the type checks and the constructor
      // below.
      if (__typename == null) missingField(reader, "__typename")
      var node: GetBlobQuery.Node? = null
      // The check is an exact name match: "BlobGetSuccess" reads node, and any other typename
      // leaves node null.
      if (possibleTypes("BlobGetSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the blob's first key so NodeAdapter reads the whole object, not just what
        // follows the __typename loop.
        reader.rewind()
        node = NodeAdapter.fromJson(reader, customScalarAdapters)
      }
      var errors: GetBlobQuery.Errors? = null
      // This test is independent of the success test. For "BlobNameInvalidError", node stays null
      // and errors holds the message.
      if (possibleTypes("BlobNameInvalidError").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        errors = ErrorsAdapter.fromJson(reader, customScalarAdapters)
      }
      // An unlisted typename gives a Blob with only __typename set.
      return GetBlobQuery.Blob(__typename, node, errors)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlobQuery.Blob) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields go into the same object as __typename, mirroring how fromJson read them; a
      // null branch writes nothing.
      value.node?.let { NodeAdapter.toJson(writer, customScalarAdapters, it) }
      value.errors?.let { ErrorsAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object NodeAdapter : Adapter<GetBlobQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlobQuery.Node {
      var item: GetBlobQuery.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because ItemAdapter rewinds; a null item stays null.
          0 -> item = ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBlobQuery.Node(item)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlobQuery.Node) {
      writer.name("item")
      ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /** Reads __typename, then the blobFields fragment from the same object again. */
  object ItemAdapter : Adapter<GetBlobQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlobQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds whether or not __typename was found, so BlobFieldsAdapter reads name, meta and
      // value from the same object.
      reader.rewind()
      val blobFragment = BlobFieldsAdapter.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment is read, so a missing name in the fragment is
      // reported before a missing __typename.
      return GetBlobQuery.Item(__typename ?: missingField(reader, "__typename"), blobFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlobQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BlobFieldsAdapter.toJson(writer, customScalarAdapters, value.blobFragment)
    }
  }

  object BlobFieldsAdapter : Adapter<GetBlobQuery.BlobFragment> {
    val RESPONSE_NAMES: List<String> = listOf("name", "meta", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlobQuery.BlobFragment {
      var name: String? = null
      var meta: GetBlobQuery.Meta? = null
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // meta is a nested object; plain obj() is enough because MetaAdapter never rewinds.
          1 -> meta = MetaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // value takes any JSON value, null included, held as Any?.
          2 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is required; an absent meta or value stays null.
      return GetBlobQuery.BlobFragment(name ?: missingField(reader, "name"), meta, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlobQuery.BlobFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("meta")
      // meta and value are always written, as JSON null when absent, unlike the branches in
      // BlobAdapter.toJson, which are left out when null.
      MetaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object MetaAdapter : Adapter<GetBlobQuery.Meta> {
    val RESPONSE_NAMES: List<String> = listOf("etag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlobQuery.Meta {
      var etag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent etag and a null etag both give Meta(null).
          0 -> etag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBlobQuery.Meta(etag)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlobQuery.Meta) {
      writer.name("etag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
    }
  }

  object ErrorsAdapter : Adapter<GetBlobQuery.Errors> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlobQuery.Errors {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Message in the claim-guest adapters, this message is optional and may be null.
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBlobQuery.Errors(message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlobQuery.Errors) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
