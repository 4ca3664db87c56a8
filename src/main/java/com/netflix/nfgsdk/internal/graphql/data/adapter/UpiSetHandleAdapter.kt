/*
 * Converts the upiSetHandle mutation's answer to and from its data classes, and holds the typename
 * helper that the availability query's adapters also call. UpiSetHandle reads its __typename,
 * rewinds and fills only the branch that typename names. A success reads a nested Handle; each of
 * the three error types reads an Alert, which is again a typename pass, a rewind and the
 * alertFields fragment. Writing puts __typename first, then the success handle or the first
 * non-null alert.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapters

/**
 * The upiSetHandle mutation's response adapters (missing from the first commit, written from the
 * operation's classes and document): the result by its __typename, each branch read from the same
 * object again.
 */
object UpiSetHandleAdapter {
  /**
   * The helper and the unknown-type fallback both match only this key.
   */
  private val TYPENAME = listOf("__typename")

  /** The object's __typename, read before its fields (the reader is rewound to read them). */
  internal fun typename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    // Example: for {"__typename":"UPISetHandleSuccess","handle":{...}} the loop stores the
    // typename and stops once no __typename key remains, leaving the reader past the handle; that
    // is why every caller rewinds next. With no __typename at all, missingField fails the read.
    var typename: String? = null
    while (reader.selectName(TYPENAME) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return typename ?: missingField(reader, "__typename")
  }

  object Data : Adapter<UpiSetHandleMutation.Data> {
    private val RESPONSE_NAMES = listOf("upiSetHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiSetHandleMutation.Data {
      // An absent upiSetHandle key gives Data(null) instead of a missing-field failure.
      var upiSetHandle: UpiSetHandleMutation.UpiSetHandle? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers a present object because UpiSetHandle rewinds it after its typename
        // pass.
        upiSetHandle = UpiSetHandle.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return UpiSetHandleMutation.Data(upiSetHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiSetHandleMutation.Data) {
      writer.name("upiSetHandle")
      UpiSetHandle.obj(true).nullable().toJson(writer, customScalarAdapters, value.upiSetHandle)
    }
  }

  object UpiSetHandle : Adapter<UpiSetHandleMutation.UpiSetHandle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiSetHandleMutation.UpiSetHandle {
      // The branch cannot be chosen until the typename is known, and every branch restarts the
      // object through the rewind below.
      val typename = typename(reader, customScalarAdapters)
      var success: UpiSetHandleMutation.OnUPISetHandleSuccess? = null
      var validation: UpiSetHandleMutation.OnUPIHandleValidationError? = null
      var moderation: UpiSetHandleMutation.OnUPIHandleModerationError? = null
      var unavailable: UpiSetHandleMutation.OnUPIHandleUnavailableError? = null
      reader.rewind()
      // A known typename fills exactly one branch: "UPIHandleModerationError" sets only
      // moderation, built from the alert read as Alert1. Each error branch also records the outer
      // typename and still exists when its alert is null or absent. An unknown typename leaves all
      // four null.
      when (typename) {
        "UPISetHandleSuccess" -> success = UpiSetHandleMutation.OnUPISetHandleSuccess(readHandle(reader, customScalarAdapters))
        "UPIHandleValidationError" -> validation = readAlert(reader, customScalarAdapters)
          .let { UpiSetHandleMutation.OnUPIHandleValidationError(typename, it?.let { a -> UpiSetHandleMutation.Alert(a.first, a.second) }) }
        "UPIHandleModerationError" -> moderation = readAlert(reader, customScalarAdapters)
          .let { UpiSetHandleMutation.OnUPIHandleModerationError(typename, it?.let { a -> UpiSetHandleMutation.Alert1(a.first, a.second) }) }
        "UPIHandleUnavailableError" -> unavailable = readAlert(reader, customScalarAdapters)
          .let { UpiSetHandleMutation.OnUPIHandleUnavailableError(typename, it?.let { a -> UpiSetHandleMutation.Alert2(a.first, a.second) }) }
        else -> while (reader.selectName(TYPENAME) == 0) reader.skipValue()
      }
      return UpiSetHandleMutation.UpiSetHandle(typename, success, validation, moderation, unavailable)
    }

    /**
     * Handle never rewinds, so plain obj() without buffering is enough; an absent handle key
     * returns null.
     */
    private fun readHandle(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiSetHandleMutation.Handle? {
      var handle: UpiSetHandleMutation.Handle? = null
      while (reader.selectName(listOf("handle")) == 0) {
        handle = Handle.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return handle
    }

    /**
     * Returns the alert as a (typename, alertFields) pair that the caller wraps in its branch's
     * own Alert class. obj(true) is needed because Alert rewinds.
     */
    private fun readAlert(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, AlertFields>? {
      var alert: Pair<String, AlertFields>? = null
      while (reader.selectName(listOf("alert")) == 0) {
        alert = Alert.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return alert
    }

    /**
     * Writes __typename, then the success handle when that branch is set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiSetHandleMutation.UpiSetHandle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      value.onUPISetHandleSuccess?.let {
        writer.name("handle")
        Handle.obj().nullable().toJson(writer, customScalarAdapters, it.handle)
      }
      // Takes the first non-null alert in the order validation, moderation, unavailable. A branch
      // whose alert is null writes no alert key, which fromJson also reads back as a null alert.
      val alert = value.onUPIHandleValidationError?.alert?.let { it.typename to it.alertFields }
        ?: value.onUPIHandleModerationError?.alert?.let { it.typename to it.alertFields }
        ?: value.onUPIHandleUnavailableError?.alert?.let { it.typename to it.alertFields }
      if (alert != null) {
        writer.name("alert")
        // alert is non-null here, so the adapter is not wrapped in nullable().
        Alert.obj(true).toJson(writer, customScalarAdapters, alert)
      }
    }
  }

  /**
   * Reads a handle object in one pass; __typename is required and fullHandle may be absent or
   * null.
   */
  object Handle : Adapter<UpiSetHandleMutation.Handle> {
    private val RESPONSE_NAMES = listOf("__typename", "fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiSetHandleMutation.Handle {
      var typename: String? = null
      var fullHandle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"fullHandle":null} without __typename fails through missingField, while
      // {"__typename":"T"} gives a Handle with a null fullHandle.
      return UpiSetHandleMutation.Handle(typename ?: missingField(reader, "__typename"), fullHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiSetHandleMutation.Handle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  /** An error branch's alert: its __typename and the alertFields fragment read from the same object. */
  object Alert : Adapter<Pair<String, AlertFields>> {
    /**
     * Reads one object in two passes: the typename pass walks it, the rewind restarts it, and the
     * alertFields fragment adapter reads it from its first key. Callers must therefore pass a
     * buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, AlertFields> {
      val typename = typename(reader, customScalarAdapters)
      reader.rewind()
      return typename to AlertFieldsAdapters.AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
    }

    /**
     * Writes __typename before the fragment's keys so the result reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pair<String, AlertFields>) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.first)
      AlertFieldsAdapters.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.second)
    }
  }
}
