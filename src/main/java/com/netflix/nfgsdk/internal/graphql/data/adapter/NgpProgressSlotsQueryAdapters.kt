/*
 * Converts the JSON response of the progress-slots query to and from its Kotlin model through
 * three nested adapters. The data adapter reads the ngpProgress_slots array and hands each element
 * to SlotAdapter. SlotAdapter reads slotClientId and passes currentSnapshot to
 * CurrentSnapshotAdapter, which reads its id. Each fromJson collects fields into nullable locals
 * while selectName matches known names, then calls missingField for any field that stayed null, so
 * all three fields are required. toJson walks the same tree in the same fixed field order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery as NgpProgressSlotsQuery

object NgpProgressSlotsQueryAdapters {
  object DataAdapter : Adapter<NgpProgressSlotsQuery.Data> {
    val names = listOf("ngpProgress_slots")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSlotsQuery.Data {
      var slots: List<NgpProgressSlotsQuery.Slot>? = null
      while (true) {
        // selectName gives the index of the next name in names, and any other result ends the
        // loop. If a name comes twice, the later value replaces the earlier one.
        when (reader.selectName(names)) {
          // obj() opens and closes each element object around SlotAdapter, and list() reads the
          // array. An empty array yields an empty list, which passes the null check below.
          0 -> slots = SlotAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (slots == null) {
          missingField(reader, "ngpProgress_slots")
      }

      return NgpProgressSlotsQuery.Data(
        ngpProgressSlots = slots
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        NgpProgressSlotsQuery.Data) {
      writer.name("ngpProgress_slots")

      SlotAdapter.obj().list().toJson(writer, customScalarAdapters, value.ngpProgressSlots)
    }
  }

  object SlotAdapter : Adapter<NgpProgressSlotsQuery.Slot> {
    val names = listOf("slotClientId", "currentSnapshot")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSlotsQuery.Slot {
      var slotClientId: String? = null
      var currentSnapshot: NgpProgressSlotsQuery.CurrentSnapshot? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so this read expects an object. Together with the
          // check below, every slot is built with a snapshot.
          1 -> currentSnapshot = CurrentSnapshotAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (slotClientId == null) {
          missingField(reader, "slotClientId")
      }
      if (currentSnapshot == null) {
          missingField(reader, "currentSnapshot")
      }

      return NgpProgressSlotsQuery.Slot(
        slotClientId = slotClientId,
        currentSnapshot = currentSnapshot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        NgpProgressSlotsQuery.Slot) {
      // Fields are written in the order of names, mirroring fromJson.
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

      writer.name("currentSnapshot")
      CurrentSnapshotAdapter.obj().toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object CurrentSnapshotAdapter : Adapter<NgpProgressSlotsQuery.CurrentSnapshot> {
    val names = listOf("id")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSlotsQuery.CurrentSnapshot {
      var id: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
          missingField(reader, "id")
      }

      return NgpProgressSlotsQuery.CurrentSnapshot(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        NgpProgressSlotsQuery.CurrentSnapshot) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
