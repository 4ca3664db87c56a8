package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSlotsQuery
import y5.b_2
import y5.a_2
import y5.c_2

object NgpProgressSlotsQueryAdapters {
  /**
   * Reads the single top-level field "ngpProgress_slots". The loop ends on the first result other
   * than 0, so each branch number must match a position in names.
   */
  object DataAdapter : a_2<NgpProgressSlotsQuery.Data> {
    val names = listOf("ngpProgress_slots")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpProgressSlotsQuery.Data {
      var slots: List<NgpProgressSlotsQuery.Slot>? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> slots = b_2.a(b_2.d(SlotAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The slot list is required, so a null value goes to c_2.a before Data is built. An empty
      // list is not null and passes this check.
      if (slots == null) {
          c_2.a(reader, "ngpProgress_slots")
      }

      return NgpProgressSlotsQuery.Data(
        slots = slots
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        NgpProgressSlotsQuery.Data) {
      writer.name("ngpProgress_slots")

      b_2.a(b_2.d(SlotAdapter)).toJson(writer, customScalarAdapters, value.slots)
    }
  }

  object SlotAdapter : a_2<NgpProgressSlotsQuery.Slot> {
    /**
     * Index 0 is slotClientId and index 1 is currentSnapshot. Reordering this list means swapping
     * the when branches too.
     */
    val names = listOf("slotClientId", "currentSnapshot")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpProgressSlotsQuery.Slot {
      var slotClientId: String? = null
      var currentSnapshot: NgpProgressSlotsQuery.CurrentSnapshot? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> slotClientId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> currentSnapshot = b_2.d(CurrentSnapshotAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required and checked in declaration order, so c_2.a sees slotClientId
      // first when both are missing.
      if (slotClientId == null) {
          c_2.a(reader, "slotClientId")
      }
      if (currentSnapshot == null) {
          c_2.a(reader, "currentSnapshot")
      }

      return NgpProgressSlotsQuery.Slot(
        slotClientId = slotClientId,
        currentSnapshot = currentSnapshot
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        NgpProgressSlotsQuery.Slot) {
      // Fields are written in the same order as names.
      writer.name("slotClientId")
      b_2.a.toJson(writer, customScalarAdapters, value.slotClientId)

      writer.name("currentSnapshot")
      b_2.d(CurrentSnapshotAdapter).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object CurrentSnapshotAdapter : a_2<NgpProgressSlotsQuery.CurrentSnapshot> {
    val names = listOf("id")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpProgressSlotsQuery.CurrentSnapshot {
      var id: String? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The snapshot id is required, and its null check works like the one on the slot fields.
      if (id == null) {
          c_2.a(reader, "id")
      }

      return NgpProgressSlotsQuery.CurrentSnapshot(
        id = id
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        NgpProgressSlotsQuery.CurrentSnapshot) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
