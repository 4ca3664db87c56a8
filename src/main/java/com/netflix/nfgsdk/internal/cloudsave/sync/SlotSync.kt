/*
 * Uploads or deletes a user's cloud-save slots that were changed while offline. syncPending
 * returns early when the device is offline or when no slot IDs are in the
 * LOCAL_OFFLINE_WAITING_UPLOAD state. Otherwise it refetches each slot by ID and state and passes
 * it to syncSlot. syncSlot sends slots marked for deletion to PendingDeleteHandler and all others
 * to SlotUpload with KEEP_LOCAL as the default conflict resolution. Both reuse the slot's context
 * ID or create a new one.
 */
package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.games.network.ConnectivityMonitor
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SyncState
import com.netflix.nfgsdk.internal.cloudsave.reporting.CloudSaveErrorReporter

internal class SlotSync(
    private val userId: String,
    private val userAgent: UserAgent,
    private val slots: SlotDao,
    private val logger: CloudSaveErrorReporter,
    private val connectivity: ConnectivityMonitor
) {
    companion object {
        private const val TAG = "nf_cloudsave_syncPending"
    }

    suspend fun syncPending() {
        if (!connectivity.isOnline()) {
            Log.debug(TAG, "can't sync while offline, skipping")
            return
        }

        val localOnlyStatus = SyncState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        val pendingSlotIds = slots.getSlotIds(userId, localOnlyStatus)

        if (pendingSlotIds.isEmpty()) return // nothing to do

        // Each slot is looked up again with the same state filter, and any ID for which getSlot
        // returns null is skipped.
        pendingSlotIds.forEach { slotId ->
            slots.getSlot(userId, slotId, localOnlyStatus)?.let { slot ->
                Log.debug(TAG, "Syncing slot ${slot.slotId()}")
                syncSlot(slot)
            }
        }
    }

    suspend fun syncSlot(slot: Slot) {
        try {
            if (slot.isPendingDelete()) {
                Log.debug(TAG, "handling pending delete case, ${slot.ownerId()}, ${slot.slotId()}, ${slot.contextId()}")
                PendingDeleteHandler(
                    userId = userId,
                    slotId = slot.slotId(),
                    userAgent = userAgent,
                    slots = slots,
                    logger = logger,
                    context = slot.contextId() ?: CloudSaveUtils.newContextId(),
                    connectivity = connectivity
                ).handle("nf_cloudsave_syncPending", slot)
            } else {
                SlotUpload(
                    context = slot.contextId() ?: CloudSaveUtils.newContextId(),
                    userId = userId,
                    slotId = slot.slotId(),
                    userAgent = userAgent,
                    slots = slots,
                    defaultResolution = ConflictResolution.KEEP_LOCAL,
                    logger = logger,
                    connectivity = connectivity
                ).run()

            }
        } catch (e: Exception) {
            // Exceptions are reported instead of rethrown, so one failing slot does not stop
            // syncPending from moving on to the next. The report uses the slot's own context ID,
            // which may be null even when a new one was generated for the handler.
            logger.reportError(CloudSaveUtils.errorCodeOf(e), e, slot.contextId())
        }
    }
}
