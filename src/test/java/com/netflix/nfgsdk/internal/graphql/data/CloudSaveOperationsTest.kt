/*
 * Runs cloud save slot operations against the registry backend, with one signedIn() state per
 * test. A save, the reads, the list and the delete within a test therefore all see the same slot.
 * Each save sends base64 data with its CRC32 checksum. The snapshot id returned by the save is the
 * one the later reads, the slot list and the delete must agree on.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.signedIn
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import java.util.zip.CRC32
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Cloud save slots against the stand-in backend: save, read back, list, conflict and delete. */
class CloudSaveOperationsTest {
    /**
     * The CRC32 is taken over the UTF-8 bytes of the base64 text, not the decoded bytes, and sent
     * as a decimal string.
     */
    private fun crc(data: String) = CRC32().apply { update(data.toByteArray()) }.value.toString()

    @Test
    fun aSavedSlotReadsBackListsAndDeletes() {
        val backend = signedIn()
        // snapShotId is null for a slot that has not been saved yet.
        val save = NgpProgressSaveSlotMutation("slot-a", null, "c2F2ZQ==", crc("c2F2ZQ=="))
        assertEquals("""{"slotName":"slot-a","snapShotId":null,"base64Data":"c2F2ZQ==","crc":"${crc("c2F2ZQ==")}"}""", variables(save))

        val saved = ask(save, backend).ngpProgress_saveSlot!!.onNGPProgress_SaveSlotSuccess!!.slot
        val snapshotId = saved.currentSnapshot.snapshotLite.id

        val read = ask(NgpProgressReadSlotQuery("slot-a"), backend).ngpProgress_slot!!
        assertEquals("c2F2ZQ==", read.onNGPProgress_Slot!!.currentSnapshot.snapshot.directDownload.base64Data)
        assertEquals(snapshotId, read.onNGPProgress_Slot!!.currentSnapshot.snapshot.id)

        assertEquals(listOf("slot-a" to snapshotId),
            ask(NgpProgressGetSlotIdsQuery(), backend).ngpProgressSlots.map { it.slotClientId to it.currentSnapshot.id })

        // Deleting with the current snapshot id succeeds and returns that id as lastSnapshotId. A
        // read afterwards gives the not-found branch.
        val deleted = ask(ProgressDeleteSlotMutation("slot-a", snapshotId), backend).ngpProgress_deleteSlot!!
        assertEquals(snapshotId, deleted.onNGPProgress_DeleteSlotSuccess!!.lastSnapshotId)
        assertEquals("NGPProgress_SlotNotFoundError", ask(NgpProgressReadSlotQuery("slot-a"), backend).ngpProgress_slot!!.__typename)
    }

    @Test
    fun savingOverAnotherSnapshotReadsTheConflict() {
        val backend = signedIn()
        ask(NgpProgressSaveSlotMutation("slot-a", null, "b25l", crc("b25l")), backend)

        // The base id "stale" does not match the slot's current snapshot, so the save is refused,
        // and the conflict carries the data stored by the first save.
        val conflict = ask(NgpProgressSaveSlotMutation("slot-a", "stale", "dHdv", crc("dHdv")), backend).ngpProgress_saveSlot!!
        assertNull(conflict.onNGPProgress_SaveSlotSuccess)
        assertEquals("b25l", conflict.onNGPProgress_SlotConflictError!!.currentSnapshot!!.snapshot.directDownload.base64Data)
    }
}
