package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Cloud save slots: read, save (with its conflict), delete and the slot list. */
class CloudSaveOperationsTest {
    private val snapshot = """{"__typename":"NGPProgress_Snapshot","id":"snap-1","createTimestamp":"2024-05-01T10:00:00Z",
        "directDownload":{"base64Data":"c2F2ZQ=="}}"""

    @Test
    fun readingASlotGivesItsSnapshotOrTheValidationError() {
        val query = NgpProgressReadSlotQuery("slot-a")
        assertEquals("""{"slotName":"slot-a"}""", variables(query))

        val slot = data(query, """{"data":{"ngpProgress_slot":{"__typename":"NGPProgress_Slot","slotClientId":"slot-a",
            "currentSnapshot":$snapshot}}}""").ngpProgress_slot!!
        assertEquals("c2F2ZQ==", slot.onNGPProgress_Slot!!.currentSnapshot.snapshot.directDownload.base64Data)
        assertNull(slot.onNGPProgress_ValidationError)

        val invalid = data(query, """{"data":{"ngpProgress_slot":{"__typename":"NGPProgress_ValidationError","description":"bad name"}}}""")
            .ngpProgress_slot!!
        assertNull(invalid.onNGPProgress_Slot)
        assertEquals("bad name", invalid.onNGPProgress_ValidationError!!.description)
    }

    @Test
    fun savingSendsTheSnapshotAndReadsSuccessOrConflict() {
        val save = NgpProgressSaveSlotMutation("slot-a", null, "c2F2ZQ==", "1234")
        assertEquals("""{"slotName":"slot-a","snapShotId":null,"base64Data":"c2F2ZQ==","crc":"1234"}""", variables(save))

        val saved = data(save, """{"data":{"ngpProgress_saveSlot":{"__typename":"NGPProgress_SaveSlotSuccess","slot":{"slotClientId":"slot-a",
            "currentSnapshot":{"__typename":"NGPProgress_Snapshot","id":"snap-2","createTimestamp":"2024-05-02T10:00:00Z"}}}}}""")
            .ngpProgress_saveSlot!!
        assertEquals("snap-2", saved.onNGPProgress_SaveSlotSuccess!!.slot.currentSnapshot.snapshotLite.id)

        val conflict = data(save, """{"data":{"ngpProgress_saveSlot":{"__typename":"NGPProgress_SlotConflictError","currentSnapshot":$snapshot}}}""")
            .ngpProgress_saveSlot!!
        assertNull(conflict.onNGPProgress_SaveSlotSuccess)
        assertEquals("snap-1", conflict.onNGPProgress_SlotConflictError!!.currentSnapshot!!.snapshot.id)
    }

    @Test
    fun deletingAndListingSlots() {
        val delete = ProgressDeleteSlotMutation("slot-a", "snap-1")
        assertEquals("""{"slotName":"slot-a","snapShotId":"snap-1"}""", variables(delete))
        assertEquals("snap-1", data(delete, """{"data":{"ngpProgress_deleteSlot":{"__typename":"NGPProgress_DeleteSlotSuccess",
            "slotClientId":"slot-a","lastSnapshotId":"snap-1"}}}""").ngpProgress_deleteSlot!!.onNGPProgress_DeleteSlotSuccess!!.lastSnapshotId)

        val slots = data(NgpProgressGetSlotIdsQuery(), """{"data":{"ngpProgress_slots":[{"slotClientId":"slot-a","currentSnapshot":{"id":"snap-1"}},
            {"slotClientId":"slot-b","currentSnapshot":{"id":"snap-9"}}]}}""").ngpProgressSlots
        assertEquals(listOf("slot-a" to "snap-1", "slot-b" to "snap-9"), slots.map { it.slotClientId to it.currentSnapshot.id })
    }
}
