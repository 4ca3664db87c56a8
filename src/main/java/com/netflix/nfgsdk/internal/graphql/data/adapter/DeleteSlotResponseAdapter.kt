/*
 * Converts the JSON response of the ngpProgress_deleteSlot mutation into
 * ProgressDeleteSlotMutation model objects and writes those objects back to JSON. Parsing starts
 * at DataAdapter, which passes the nullable root field to DeleteSlotAdapter. That adapter reads
 * __typename first, then rewinds to the start of the same object so that each inline-fragment
 * adapter whose type matches can parse the object again. The conflict branch goes one level deeper
 * through CurrentSnapshotAdapter, which rewinds once more so that the DirectDownloadFields
 * fragment adapter can read the snapshot fields. These rewinds work because the callers wrap each
 * nested object with obj(true), which buffers the object before these adapters read it.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters

/**
 * Response adapters for the `ngpProgress_deleteSlot` operation.
 */
internal object DeleteSlotResponseAdapter {

  /**
   * Reads a snapshot object in two passes over the same fields: the first pass gets __typename,
   * and the second pass hands the whole object to the DirectDownloadFields fragment adapter.
   */
  internal object CurrentSnapshotAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.CurrentSnapshot> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.CurrentSnapshot {
      var __typename: String? = null

      // The loop runs until selectName returns no index from typenameNames, so __typename is found
      // wherever it appears among the object's fields.
      while (true) {
        when (reader.selectName(typenameNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the object so the fragment adapter sees every field,
      // including those the loop already passed. This relies on the buffered reader that obj(true)
      // supplies in OnSlotConflictErrorAdapter.
      reader.rewind()
      val snapshotFragment =
          com.netflix.nfgsdk.internal.graphql.data.fragment.DirectDownloadFieldsAdapters.DirectDownloadFieldsAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws, so the constructor below only runs with a non-null __typename.
      // Because this check comes after the fragment read, an error inside the fragment is reported
      // before a missing __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.CurrentSnapshot(
        __typename = __typename,
        snapshot = snapshotFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.CurrentSnapshot
    ) {
      // No beginObject or endObject call appears here because the obj wrapper in the caller opens
      // and closes the object. The fragment's fields are written into that same object right after
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.netflix.nfgsdk.internal.graphql.data.fragment.DirectDownloadFieldsAdapters.DirectDownloadFieldsAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }
  }

  internal object DataAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.Data> {
    @JvmField
    val deleteSlotNames: List<String> = listOf("ngpProgress_deleteSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.Data {
      var deleteSlot: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.NgpProgressDeleteSlot? = null

      while (true) {
        // An absent or JSON null field leaves deleteSlot null with no error. obj(true) buffers the
        // nested object so that DeleteSlotAdapter can rewind inside it.
        when (reader.selectName(deleteSlotNames)) {
          0 -> deleteSlot = DeleteSlotAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.Data(
        ngpProgress_deleteSlot = deleteSlot
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.Data
    ) {
      writer.name("ngpProgress_deleteSlot")
      // The same obj(true).nullable() wrapper used for reading also writes JSON null for a null
      // value and adds the object braces for a non-null one.
      DeleteSlotAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_deleteSlot)
    }
  }

  /**
   * Decides which inline-fragment branches to fill by testing the object's __typename against each
   * branch type.
   */
  internal object DeleteSlotAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.NgpProgressDeleteSlot> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.NgpProgressDeleteSlot {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(typenameNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
        // A missing __typename fails here with IllegalStateException from check rather than
        // through missingField. Every branch test below depends on this value.
        check(__typename != null) {
            "__typename was not found"
        }

      var onSlotConflictError: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError? = null
      // Each of the three branches is tested on its own. For the __typename
      // "NGPProgress_ValidationError", only the third test passes, so the result has
      // onNGPProgress_ValidationError set and the other two branches null. A type name that
      // matches none of the branches yields an object carrying only __typename.
      if (possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching branch restarts from the beginning of the object, so a branch adapter
        // reads its own fields without regard to what earlier reads consumed.
        reader.rewind()
        onSlotConflictError = OnSlotConflictErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      var onDeleteSlotSuccess: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess? = null
      if (possibleTypes("NGPProgress_DeleteSlotSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDeleteSlotSuccess = com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter.OnDeleteSlotSuccessAdapter.fromJson(reader, customScalarAdapters)
      }

      var onValidationError: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_ValidationError? = null
      if (possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onValidationError = OnValidationErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.NgpProgressDeleteSlot(
        __typename = __typename,
        onNGPProgress_SlotConflictError = onSlotConflictError,
        onNGPProgress_DeleteSlotSuccess = onDeleteSlotSuccess,
        onNGPProgress_ValidationError = onValidationError
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.NgpProgressDeleteSlot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written. Their fields go directly into the same object after
      // __typename, which matches how fromJson reads all branches from one object.
      if (value.onNGPProgress_SlotConflictError != null) {
        OnSlotConflictErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_SlotConflictError)
      }
      if (value.onNGPProgress_DeleteSlotSuccess != null) {
        com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter.OnDeleteSlotSuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_DeleteSlotSuccess)
      }
      if (value.onNGPProgress_ValidationError != null) {
        com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter.OnValidationErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_ValidationError)
      }
    }
  }

  /**
   * Reads the success branch, which carries both the slot's client id and its last snapshot id.
   */
  internal object OnDeleteSlotSuccessAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess> {
    @JvmField
    val fieldNames: List<String> = listOf("slotClientId", "lastSnapshotId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess {
      var slotClientId: String? = null
      var lastSnapshotId: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastSnapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both ids are required. If either one is absent or null, missingField throws and no partial
      // result is built.
      if (slotClientId == null) {
        missingField(reader, "slotClientId")
      }

      if (lastSnapshotId == null) {
        missingField(reader, "lastSnapshotId")
      }

      return com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess(
        slotClientId = slotClientId,
        lastSnapshotId = lastSnapshotId
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess
    ) {
      // Both ids are written as non-null strings, in the same order as fieldNames.
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name("lastSnapshotId")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastSnapshotId)
    }
  }

  internal object OnSlotConflictErrorAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError> {
    @JvmField
    val snapshotNames: List<String> = listOf("currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError {
      // An absent or null currentSnapshot leaves this value null with no error, since this adapter
      // does no required-field check.
      var snapshot: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.CurrentSnapshot? = null

      while (true) {
        when (reader.selectName(snapshotNames)) {
          // obj(true) buffers the snapshot object so that CurrentSnapshotAdapter can rewind inside
          // it for its fragment pass.
          0 -> snapshot = CurrentSnapshotAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError(
        currentSnapshot = snapshot
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError
    ) {
      writer.name("currentSnapshot")
      CurrentSnapshotAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.currentSnapshot)
    }
  }

  internal object OnValidationErrorAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_ValidationError> {
    @JvmField
    val descriptionNames: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_ValidationError {
      var description: String? = null

      while (true) {
        when (reader.selectName(descriptionNames)) {
          // The description may be null or absent, and either case is passed through as null. Only
          // a non-null JSON string yields a value.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_ValidationError(
        description = description
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation.OnNGPProgress_ValidationError
    ) {
      writer.name("description")
      // NullableStringAdapter writes a null description back as JSON null, so the field name is
      // always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
