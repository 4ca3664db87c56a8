/*
 * Maps the PutBlob mutation to and from JSON. VariablesAdapter writes name, etag, accountId and
 * opId in that order, and etag is the only one that may be null. In the response, a buffered Blob
 * reads __typename, then rewinds once for each branch whose name equals it. BlobPutSuccess fills
 * node (Node → Item → Fragment → Details), BlobConflictError fills errors (Errors → Info → Detail
 * → Meta), and BlobNameInvalidError fills failure. Below Blob every nested object is optional, and
 * only name in Details and Detail is required.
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
import com.netflix.nfgsdk.internal.graphql.data.PutBlobMutation

/** Response and variables adapters of [PutBlobMutation]. */
object PutBlobMutationAdapters {
  object VariablesAdapter {
    @JvmStatic
    fun serializeVariables(writer: JsonWriter, value: PutBlobMutation, customScalarAdapters: CustomScalarAdapters) {
      // Writes four keys into the object the caller has open. name, accountId and opId go through
      // StringAdapter as non-null strings.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("etag")
      // etag uses the nullable adapter, so a null etag is written as JSON null rather than left
      // out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
      writer.name("accountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
      writer.name("opId")
      StringAdapter.toJson(writer, customScalarAdapters, value.opId)
    }
  }

  object DataAdapter : Adapter<PutBlobMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Data {
      var blob: PutBlobMutation.Blob? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so BlobAdapter can rewind for each matched branch; a JSON null or missing
          // blob key leaves blob null.
          0 -> blob = BlobAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Data(blob)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Data) {
      writer.name("blob")
      BlobAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.blob)
    }
  }

  /** Reads __typename, then each branch whose type condition it matches from the same object again. */
  object BlobAdapter : Adapter<PutBlobMutation.Blob> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Blob {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so matches() below always compares against a non-null typename.
      if (__typename == null) missingField(reader, "__typename")
      // Each call tests one type name for an exact match; with three distinct names, at most one
      // of node, errors and failure ends up set.
      fun matches(type: String): Boolean = possibleTypes(type).evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      var node: PutBlobMutation.Node? = null
      if (matches("BlobPutSuccess")) {
        // Rewinding before every branch read makes each branch adapter start at the blob's first
        // key, not where the previous read stopped.
        reader.rewind()
        node = NodeAdapter.fromJson(reader, customScalarAdapters)
      }
      var errors: PutBlobMutation.Errors? = null
      if (matches("BlobConflictError")) {
        reader.rewind()
        errors = ErrorsAdapter.fromJson(reader, customScalarAdapters)
      }
      var failure: PutBlobMutation.Failure? = null
      if (matches("BlobNameInvalidError")) {
        reader.rewind()
        failure = FailureAdapter.fromJson(reader, customScalarAdapters)
      }
      // For any other typename all three branches stay null and only __typename is kept.
      return PutBlobMutation.Blob(__typename, node, errors, failure)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Blob) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch keys go into the same object as __typename, so item, info or message sit beside it;
      // null branches write nothing.
      value.node?.let { NodeAdapter.toJson(writer, customScalarAdapters, it) }
      value.errors?.let { ErrorsAdapter.toJson(writer, customScalarAdapters, it) }
      value.failure?.let { FailureAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object NodeAdapter : Adapter<PutBlobMutation.Node> {
    val RESPONSE_NAMES: List<String> = listOf("item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Node {
      var item: PutBlobMutation.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item, Fragment, Details, Info, Detail and Meta are read without buffering, since none
          // of them rewinds; each wrapper only opens and closes its nested object.
          0 -> item = ItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Node(item)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Node) {
      writer.name("item")
      ItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  object ItemAdapter : Adapter<PutBlobMutation.Item> {
    val RESPONSE_NAMES: List<String> = listOf("fragment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Item {
      var fragment: PutBlobMutation.Fragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fragment = FragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Item(fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Item) {
      writer.name("fragment")
      FragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  object FragmentAdapter : Adapter<PutBlobMutation.Fragment> {
    val RESPONSE_NAMES: List<String> = listOf("details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Fragment {
      var details: PutBlobMutation.Details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details = DetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Fragment(details)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Fragment) {
      writer.name("details")
      DetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  object DetailsAdapter : Adapter<PutBlobMutation.Details> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Details {
      var name: String? = null
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is the only required key on this path, so a success whose details lack name fails the
      // whole response.
      return PutBlobMutation.Details(name ?: missingField(reader, "name"), value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Details) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      // value is written even when null, so the output always holds both keys.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object ErrorsAdapter : Adapter<PutBlobMutation.Errors> {
    val RESPONSE_NAMES: List<String> = listOf("info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Errors {
      var info: PutBlobMutation.Info? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> info = InfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Errors(info)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Errors) {
      writer.name("info")
      InfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object InfoAdapter : Adapter<PutBlobMutation.Info> {
    val RESPONSE_NAMES: List<String> = listOf("detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Info {
      var detail: PutBlobMutation.Detail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> detail = DetailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Info(detail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Info) {
      writer.name("detail")
      DetailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  object DetailAdapter : Adapter<PutBlobMutation.Detail> {
    /**
     * Same shape as BlobFieldsAdapter in the GetBlob adapters: a required name with optional meta
     * and value.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "meta", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Detail {
      var name: String? = null
      var meta: PutBlobMutation.Meta? = null
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> meta = MetaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name throws even though every object above Detail is optional.
      return PutBlobMutation.Detail(name ?: missingField(reader, "name"), meta, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Detail) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("meta")
      // meta and value are always written, as JSON null when absent.
      MetaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object MetaAdapter : Adapter<PutBlobMutation.Meta> {
    val RESPONSE_NAMES: List<String> = listOf("etag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Meta {
      var etag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent etag and a null etag both give Meta(null), and toJson writes null back, so
          // the key is never dropped.
          0 -> etag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Meta(etag)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Meta) {
      writer.name("etag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
    }
  }

  object FailureAdapter : Adapter<PutBlobMutation.Failure> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutBlobMutation.Failure {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message may be null or absent; either way Failure is still built, because the branch
          // was already chosen by __typename.
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutBlobMutation.Failure(message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PutBlobMutation.Failure) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
