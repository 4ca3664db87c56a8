package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConflictSnapshotFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SlotSnapshotFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.next.ConflictSnapshot
import com.netflix.nfgsdk.internal.graphql.data.next.SaveSlotData
import com.netflix.nfgsdk.internal.graphql.data.next.SaveSlotResult
import com.netflix.nfgsdk.internal.graphql.data.next.SaveSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.next.Slot
import com.netflix.nfgsdk.internal.graphql.data.next.SlotConflictError
import com.netflix.nfgsdk.internal.graphql.data.next.SlotSnapshot
import com.netflix.nfgsdk.internal.graphql.data.next.ValidationError
import y5.Adapter
import y5.Adapters
import y5.Assertions
import y5.BooleanExpressions

/**
 * Adapters for the save-slot mutation response. Each fromJson and its toJson use the same field
 * names, so a change on one side must be made on the other.
 */
object SaveSlotResponseAdapter {
  /**
   * Reads only __typename here. The rest of the object belongs to the fragment adapter, which
   * reads it after a rewind, so callers must wrap this adapter with Adapters.obj(..., true) to
   * buffer the object.
   */
  object ConflictSnapshotAdapter : Adapter<ConflictSnapshot> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConflictSnapshot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val conflictSnapshotFragment = ConflictSnapshotFragmentAdapters.ConflictSnapshotFragmentAdapter.fromJson(reader,
          customScalarAdapters)

      return ConflictSnapshot(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
        conflictSnapshotFragment = conflictSnapshotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConflictSnapshot,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, not under a field name
      // of their own.
      ConflictSnapshotFragmentAdapters.ConflictSnapshotFragmentAdapter.toJson(writer, customScalarAdapters,
          value.conflictSnapshotFragment)
    }
  }

  /**
   * Same pattern as ConflictSnapshotAdapter: it rewinds, so it must be read through a buffered obj
   * adapter.
   */
  public object SlotSnapshotAdapter : Adapter<SlotSnapshot> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val slotSnapshotFragment = SlotSnapshotFragmentAdapters.SlotSnapshotFragmentAdapter.fromJson(reader,
          customScalarAdapters)

      return SlotSnapshot(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
        slotSnapshotFragment = slotSnapshotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlotSnapshot,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SlotSnapshotFragmentAdapters.SlotSnapshotFragmentAdapter.toJson(writer, customScalarAdapters,
          value.slotSnapshotFragment)
    }
  }

  object SaveSlotDataAdapter : Adapter<SaveSlotData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("ngpProgress_saveSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotData {
      var saveSlot: SaveSlotResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent ngpProgress_saveSlot gives saveSlot == null. Buffering is needed
          // because SaveSlotResultAdapter rewinds the reader.
          0 -> saveSlot = Adapters.nullable(Adapters.obj(SaveSlotResultAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaveSlotData(
        saveSlot = saveSlot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveSlotData,
    ) {
      writer.name("ngpProgress_saveSlot")
      Adapters.nullable(Adapters.obj(SaveSlotResultAdapter, true)).toJson(writer, customScalarAdapters, value.saveSlot)
    }
  }

  /**
   * Polymorphic result: __typename decides which of conflictError, saveSuccess or validationError
   * gets filled.
   */
  object SaveSlotResultAdapter : Adapter<SaveSlotResult> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException rather than through
      // missingField, because the type checks below need it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var conflictError: SlotConflictError? = null
      var saveSuccess: SaveSlotSuccess? = null
      var validationError: ValidationError? = null
      // These are separate ifs, but each matches one exact typename. So at most one variant is
      // set, and an unknown typename leaves all three null.
      if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("NGPProgress_SlotConflictError"), customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already consumed fields, so rewind to let the variant adapter read
        // the object from its start.
        reader.rewind()
        conflictError = SlotConflictErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("NGPProgress_SaveSlotSuccess"), customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        saveSuccess = SaveSlotSuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("NGPProgress_ValidationError"), customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        validationError = ValidationErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      return SaveSlotResult(
        __typename = __typename,
        conflictError = conflictError,
        saveSuccess = saveSuccess,
        validationError = validationError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveSlotResult,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A set variant writes its fields into the same object as __typename. A null variant writes
      // nothing.
      if (value.conflictError != null) {
        SlotConflictErrorAdapter.toJson(writer, customScalarAdapters, value.conflictError)
      }
      if (value.saveSuccess != null) {
        SaveSlotSuccessAdapter.toJson(writer, customScalarAdapters, value.saveSuccess)
      }
      if (value.validationError != null) {
        ValidationErrorAdapter.toJson(writer, customScalarAdapters, value.validationError)
      }
    }
  }

  object SaveSlotSuccessAdapter : Adapter<SaveSlotSuccess> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotSuccess {
      var slot: Slot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slot = Adapters.obj(SlotAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // slot is required: a missing slot fails through Assertions.missingField instead of giving
      // null.
      return SaveSlotSuccess(
        slot = slot ?: Assertions.missingField(reader, "slot")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveSlotSuccess,
    ) {
      writer.name("slot")
      Adapters.obj(SlotAdapter).toJson(writer, customScalarAdapters, value.slot)
    }
  }

  object SlotConflictErrorAdapter : Adapter<SlotConflictError> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotConflictError {
      var currentSnapshot: ConflictSnapshot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent currentSnapshot gives a conflict error with currentSnapshot == null.
          // Buffered because ConflictSnapshotAdapter rewinds.
          0 -> currentSnapshot = Adapters.nullable(Adapters.obj(ConflictSnapshotAdapter, true)).fromJson(reader, customScalarAdapters)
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
      Adapters.nullable(Adapters.obj(ConflictSnapshotAdapter, true)).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object ValidationErrorAdapter : Adapter<ValidationError> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationError {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent description and an explicit null both leave description as null.
          0 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object SlotAdapter : Adapter<Slot> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Slot {
      var slotClientId: String? = null
      var currentSnapshot: SlotSnapshot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slotClientId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SlotSnapshotAdapter rewinds the reader.
          1 -> currentSnapshot = Adapters.obj(SlotSnapshotAdapter, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either is missing, Assertions.missingField fails the read.
      return Slot(
        slotClientId = slotClientId ?: Assertions.missingField(reader, "slotClientId"),
        currentSnapshot = currentSnapshot ?: Assertions.missingField(reader, "currentSnapshot")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Slot,
    ) {
      writer.name("slotClientId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name("currentSnapshot")
      // Must stay buffered so that it matches the read side.
      Adapters.obj(SlotSnapshotAdapter, true).toJson(writer, customScalarAdapters,
          value.currentSnapshot)
    }
  }
}
