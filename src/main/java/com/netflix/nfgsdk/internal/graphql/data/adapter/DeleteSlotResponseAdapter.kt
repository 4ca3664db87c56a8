package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Response adapters for the `ngpProgress_deleteSlot` operation.
 */
internal object DeleteSlotResponseAdapter {

  /**
   * Reads a snapshot object whose fields other than __typename come from SnapshotFragment. Both
   * are read from the same JSON object.
   */
  internal object CurrentSnapshotAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot {
      var __typename: String? = null

      while (true) {
        // Only index 0, the single entry in typenameNames, stores a value. Any other result ends
        // the loop, so a response without __typename leaves the variable null.
        when (reader.g0(typenameNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.c()
      val snapshotFragment =
          com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotFragmentAdapter.SnapshotFragment.fromJson(reader, customScalarAdapters)
      // This check runs only after the fragment has been parsed, so a failure inside the fragment
      // is reported before a missing __typename.
      if (__typename == null) {
        c_2.a(reader, "__typename")
      }
      return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot(
        __typename = __typename,
        snapshotFragment = snapshotFragment
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment. Its fields go into the same object right
      // after __typename, which is the layout fromJson reads.
      com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotFragmentAdapter.SnapshotFragment.toJson(writer, customScalarAdapters, value.snapshotFragment)
    }
  }

  internal object DataAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data> {
    @JvmField
    val deleteSlotNames: List<String> = listOf("ngpProgress_deleteSlot")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data {
      // deleteSlot has no missing-field check, so Data holds null when the response has no
      // ngpProgress_deleteSlot.
      var deleteSlot: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlot? = null

      while (true) {
        when (reader.g0(deleteSlotNames)) {
          0 -> deleteSlot = b_2.b(b_2.c(DeleteSlotAdapter, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data(
        deleteSlot = deleteSlot
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data
    ) {
      writer.name("ngpProgress_deleteSlot")
      // This is the same wrapped adapter chain as in fromJson. Change both together or written
      // JSON will not read back the same way.
      b_2.b(b_2.c(DeleteSlotAdapter, true)).toJson(writer, customScalarAdapters, value.deleteSlot)
    }
  }

  internal object DeleteSlotAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlot> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlot {
      var __typename: String? = null

      while (true) {
        when (reader.g0(typenameNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
        // check throws IllegalStateException with this message, so the type conditions below
        // always compare against a non-null __typename.
        check(__typename != null) {
            "__typename was not found"
        }

      var onSlotConflictError: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnSlotConflictError? = null
      // The three type conditions are separate ifs, not else-if, so each is decided on its own.
      // The name passed to j_2.f must be the exact GraphQL type name. It is matched against
      // __typename together with falseVariables and deferredFragmentIdentifiers.
      if (j_2.b(j_2.f("NGPProgress_SlotConflictError"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.c()
        onSlotConflictError = OnSlotConflictErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      var onDeleteSlotSuccess: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnDeleteSlotSuccess? = null
      if (j_2.b(j_2.f("NGPProgress_DeleteSlotSuccess"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.c()
        onDeleteSlotSuccess = com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter.OnDeleteSlotSuccessAdapter.fromJson(reader, customScalarAdapters)
      }

      var onValidationError: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnValidationError? = null
      if (j_2.b(j_2.f("NGPProgress_ValidationError"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.c()
        onValidationError = OnValidationErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlot(
        __typename = __typename,
        onSlotConflictError = onSlotConflictError,
        onDeleteSlotSuccess = onDeleteSlotSuccess,
        onValidationError = onValidationError
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlot
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Only parts that matched are written, and each part adapter writes its own field names. A
      // success therefore comes out as one flat object: __typename, slotClientId, lastSnapshotId.
      if (value.onSlotConflictError != null) {
        OnSlotConflictErrorAdapter.toJson(writer, customScalarAdapters, value.onSlotConflictError)
      }
      if (value.onDeleteSlotSuccess != null) {
        com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter.OnDeleteSlotSuccessAdapter.toJson(writer, customScalarAdapters, value.onDeleteSlotSuccess)
      }
      if (value.onValidationError != null) {
        com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter.OnValidationErrorAdapter.toJson(writer, customScalarAdapters, value.onValidationError)
      }
    }
  }

  internal object OnDeleteSlotSuccessAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnDeleteSlotSuccess> {
    @JvmField
    val fieldNames: List<String> = listOf("slotClientId", "lastSnapshotId")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnDeleteSlotSuccess {
      var slotClientId: String? = null
      var lastSnapshotId: String? = null

      while (true) {
        // The index follows the order of fieldNames: 0 is slotClientId, 1 is lastSnapshotId.
        // Reordering the list without the branches would swap the two values.
        when (reader.g0(fieldNames)) {
          0 -> slotClientId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> lastSnapshotId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both success fields are required. By contrast, currentSnapshot and description may stay
      // null.
      if (slotClientId == null) {
        c_2.a(reader, "slotClientId")
      }

      if (lastSnapshotId == null) {
        c_2.a(reader, "lastSnapshotId")
      }

      return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnDeleteSlotSuccess(
        slotClientId = slotClientId,
        lastSnapshotId = lastSnapshotId
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnDeleteSlotSuccess
    ) {
      writer.name("slotClientId")
      b_2.a.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name("lastSnapshotId")
      b_2.a.toJson(writer, customScalarAdapters, value.lastSnapshotId)
    }
  }

  internal object OnSlotConflictErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnSlotConflictError> {
    @JvmField
    val snapshotNames: List<String> = listOf("currentSnapshot")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnSlotConflictError {
      var snapshot: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot? = null

      while (true) {
        when (reader.g0(snapshotNames)) {
          0 -> snapshot = b_2.b(b_2.c(CurrentSnapshotAdapter, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // currentSnapshot is not checked after the loop, so a conflict error can carry a null
      // snapshot.
      return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnSlotConflictError(
        currentSnapshot = snapshot
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnSlotConflictError
    ) {
      writer.name("currentSnapshot")
      b_2.b(b_2.c(CurrentSnapshotAdapter, true)).toJson(writer, customScalarAdapters,
          value.currentSnapshot)
    }
  }

  internal object OnValidationErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnValidationError> {
    @JvmField
    val descriptionNames: List<String> = listOf("description")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnValidationError {
      var description: String? = null

      while (true) {
        when (reader.g0(descriptionNames)) {
          // description uses b_2.i, not the b_2.a used for required strings. It has no
          // missing-field check, so it can be null.
          0 -> description = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnValidationError(
        description = description
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.OnValidationError
    ) {
      writer.name("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
