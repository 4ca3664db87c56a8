/*
 * Parses and writes the JSON response of the save-slot mutation as nested Apollo adapters.
 * SaveSlotDataAdapter reads the top-level field and hands it to SaveSlotResultAdapter. That
 * adapter checks __typename against three branch types and, for each match, rewinds and parses the
 * same object again with that branch's adapter. The success branch leads through SlotAdapter to
 * SlotSnapshotAdapter, and the conflict branch leads to ConflictSnapshotAdapter. Both snapshot
 * adapters read __typename, then rewind so a fragment adapter can read the rest of the same
 * object. Rewinding works because each caller wraps these adapters with obj(true), which buffers
 * the object before parsing.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.DirectDownloadFieldsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimestampAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.CurrentSnapshot as ConflictSnapshot
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.Data as SaveSlotData
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.NgpProgress_saveSlot as SaveSlotResult
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess as SaveSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.Slot
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError as SlotConflictError
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.CurrentSnapshot1 as SlotSnapshot
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation.OnNGPProgress_ValidationError as ValidationError

object SaveSlotResponseAdapter {
  /**
   * Builds a conflict snapshot from its __typename plus a DirectDownloadFields fragment read from
   * the same JSON object; it must be reached through obj(true), as SlotConflictErrorAdapter does,
   * or the rewind has no buffer to return to.
   */
  object ConflictSnapshotAdapter : Adapter<ConflictSnapshot> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConflictSnapshot {
      var __typename: String? = null
      while (true) {
        // Only index 0 is captured and any other result ends the loop; fields other than
        // __typename are left for the fragment adapter, which reads the object again after the
        // rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val conflictSnapshotFragment = DirectDownloadFieldsAdapters.DirectDownloadFieldsAdapter.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws through missingField instead of yielding a partial snapshot.
      return ConflictSnapshot(
        __typename = __typename ?: missingField(reader, "__typename"),
        snapshot = conflictSnapshotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConflictSnapshot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object the obj wrapper opened, so they sit flat
      // beside __typename rather than in a nested object.
      DirectDownloadFieldsAdapters.DirectDownloadFieldsAdapter.toJson(writer, customScalarAdapters,
          value.snapshot)
    }
  }

  /**
   * Same pattern as ConflictSnapshotAdapter, but the fragment is read with TimestampedIdAdapter;
   * SlotAdapter supplies the obj(true) buffer the rewind needs.
   */
  public object SlotSnapshotAdapter : Adapter<SlotSnapshot> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val slotSnapshotFragment = TimestampAdapters.TimestampedIdAdapter.fromJson(reader,
          customScalarAdapters)

      return SlotSnapshot(
        __typename = __typename ?: missingField(reader, "__typename"),
        snapshotLite = slotSnapshotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlotSnapshot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same flat object after __typename.
      TimestampAdapters.TimestampedIdAdapter.toJson(writer, customScalarAdapters,
          value.snapshotLite)
    }
  }

  /**
   * ngpProgress_saveSlot is nullable, so an absent key or a JSON null leaves the data holding null
   * instead of failing.
   */
  object SaveSlotDataAdapter : Adapter<SaveSlotData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("ngpProgress_saveSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotData {
      var saveSlot: SaveSlotResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole result object so SaveSlotResultAdapter can rewind it;
          // nullable() returns null for a JSON null without calling the inner adapter.
          0 -> saveSlot = SaveSlotResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaveSlotData(
        ngpProgress_saveSlot = saveSlot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveSlotData,
    ) {
      writer.name("ngpProgress_saveSlot")
      SaveSlotResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_saveSlot)
    }
  }

  object SaveSlotResultAdapter : Adapter<SaveSlotResult> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename fails here with IllegalStateException rather than missingField, since
      // the branch checks below need the type name.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var conflictError: SlotConflictError? = null
      var saveSuccess: SaveSlotSuccess? = null
      var validationError: ValidationError? = null
      // The three checks are independent and each matches __typename against one type name, so for
      // NGPProgress_ValidationError only the third block runs and the other two branch fields stay
      // null; an unknown type name leaves all three null.
      if (possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered object, so the branch adapter sees every
        // field whether it came before or after __typename.
        reader.rewind()
        conflictError = SlotConflictErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NGPProgress_SaveSlotSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        saveSuccess = SaveSlotSuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        validationError = ValidationErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      return SaveSlotResult(
        __typename = __typename,
        onNGPProgress_SlotConflictError = conflictError,
        onNGPProgress_SaveSlotSuccess = saveSuccess,
        onNGPProgress_ValidationError = validationError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveSlotResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, each adding its fields to the same object after
      // __typename; a validation error thus serializes as __typename followed by description.
      if (value.onNGPProgress_SlotConflictError != null) {
        SlotConflictErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_SlotConflictError)
      }
      if (value.onNGPProgress_SaveSlotSuccess != null) {
        SaveSlotSuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_SaveSlotSuccess)
      }
      if (value.onNGPProgress_ValidationError != null) {
        ValidationErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_ValidationError)
      }
    }
  }

  /**
   * Reads the success branch from the rewound result object; __typename is not in RESPONSE_NAMES
   * and is not captured, while slot is required.
   */
  object SaveSlotSuccessAdapter : Adapter<SaveSlotSuccess> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotSuccess {
      var slot: Slot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough because SlotAdapter never rewinds; only its
          // nested SlotSnapshotAdapter does, and it gets its own obj(true).
          0 -> slot = SlotAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaveSlotSuccess(
        slot = slot ?: missingField(reader, "slot")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveSlotSuccess,
    ) {
      writer.name("slot")
      SlotAdapter.obj().toJson(writer, customScalarAdapters, value.slot)
    }
  }

  /**
   * currentSnapshot is optional here, so an absent key or a JSON null leaves it null, unlike in
   * Slot, where it is required.
   */
  object SlotConflictErrorAdapter : Adapter<SlotConflictError> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotConflictError {
      var currentSnapshot: ConflictSnapshot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because ConflictSnapshotAdapter rewinds the snapshot object after reading
          // __typename.
          0 -> currentSnapshot = ConflictSnapshotAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SlotConflictError(
        currentSnapshot = currentSnapshot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlotConflictError,
    ) {
      writer.name("currentSnapshot")
      ConflictSnapshotAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  /**
   * description may be missing or null, and either way the error is built with description null.
   */
  object ValidationErrorAdapter : Adapter<ValidationError> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationError {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ValidationError(
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidationError,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object SlotAdapter : Adapter<Slot> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")

    /**
     * Both fields are required, and keys may arrive in either order because each is matched by its
     * index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Slot {
      var slotClientId: String? = null
      var currentSnapshot: SlotSnapshot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SlotSnapshotAdapter rewinds; there is no nullable() wrapper, matching
          // the non-null field.
          1 -> currentSnapshot = SlotSnapshotAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Slot(
        slotClientId = slotClientId ?: missingField(reader, "slotClientId"),
        currentSnapshot = currentSnapshot ?: missingField(reader, "currentSnapshot")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Slot,
    ) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      // currentSnapshot is written as a nested object after slotClientId, with its __typename and
      // fragment fields inside it.
      writer.name("currentSnapshot")
      SlotSnapshotAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.currentSnapshot)
    }
  }
}
