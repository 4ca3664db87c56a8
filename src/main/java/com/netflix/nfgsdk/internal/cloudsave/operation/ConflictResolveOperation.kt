/*
 * Settles a cloud-save slot conflict by either keeping the remote slot or pushing the local one.
 * resolve() calls keepRemote or keepLocal based on the ConflictResolution given at construction,
 * then marks the game synced. Any exception goes to handleFailure, which logs it and falls back to
 * keeping remote or storing the local slot for a later upload. keepLocal stores a copy of the
 * conflict or local slot, then either uploads it or, when that slot is a deletion, runs a
 * DeleteSlotOperation. The shown paths end in complete(), which maps the outcome to a metric, logs
 * the resolve event and builds the NetflixResult.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.reporting.MetricsReporter
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.OperationResult
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotRecord
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.upload.MetricUploader

class ConflictResolveOperation(
    private val slotName: String,
    gameId: String,
    deviceId: String,
    userAgent: UserAgent,
    slotDao: SlotDao,
    private val conflictResolution: ConflictResolution,
    uploader: MetricUploader,
    private val reporter: MetricsReporter
) : BaseCloudSaveOperation<Unit>(slotName, gameId, deviceId, uploader, userAgent, slotDao) {

    /**
     * Any slot this operation stores is switched to the waiting-upload state first, replacing the
     * LOCAL_IN_FLIGHT state that fetchLocalSlot gives it.
     */
    override suspend fun storeSlot(slot: Slot, isSync: Boolean) {
        slot.state = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        super.storeSlot(slot, isSync)
    }

    override fun complete(
        result: OperationResult,
        deviceId: String?,
        nfgpId: String?,
        slot: SlotRecord?,
        message: String?,
        traceId: String?
    ): NetflixResult<Unit> {
        // The raw result is passed through CloudSaveRepository.resolve together with the current
        // profile GUID, and that metric, not the raw result, is both logged and used to choose the
        // outcome.
        val outMetric: OperationResult =
            CloudSaveRepository.resolve(
                result, deviceId, gameId, userAgent.getCurrentProfileGuid()
            )

        eventLogger.logResolveConflict(
            profileGuid,
            conflictResolution,
            deviceId,
            nfgpId,
            outMetric,
            null,
            traceId
        )

        return when (outMetric) {
            // A slot conflict counts as success here, so only other metrics become an error
            // carrying the metric's error code and the given message.
            OperationResult.OK, OperationResult.SLOT_CONFLICT -> NetflixResult.withData(Unit)
            else -> NetflixResult.withError(outMetric.errorCode(), message)
        }
    }

    suspend fun resolve(): NetflixResult<Unit> {
        Log.d(
            "nf_cloudsave_OperationResolveConflict",
            "$gameId, $deviceId, $profileGuid, data: ${conflictResolution.name}"
        )

        return try {
            val result: NetflixResult<Unit> =
                if (ConflictResolution.KEEP_REMOTE == conflictResolution) {
                    keepRemote()
                } else {
                    keepLocal()
                }

            CloudSaveRepository.markSynced(gameId, slotDao)
            result
        } catch (e: Exception) {
            handleFailure(e)
        }
    }

    private suspend fun keepRemote(): NetflixResult<Unit> {
        // Deleting every slot for this game and device except the REMOTE one drops the local and
        // conflict copies, and the remaining remote slot's nfgpId, or null if there is none, is
        // reported.
        slotDao.deleteOtherSlots(gameId, deviceId, SlotState.REMOTE.ordinal)
        val remote = slotDao.getSlot(gameId, deviceId, SlotState.REMOTE.ordinal)
        return completeWithSuccess(remote?.nfgpId)
    }

    private suspend fun keepLocal(): NetflixResult<Unit> {
        // With no conflict or local slot there is nothing to push, so success is reported with no
        // nfgpId; otherwise the copy has its nfgpId cleared.
        val conflict = fetchLocalSlot(true) ?: return completeWithSuccess(null)

        // When the reporter is disabled the slot is only stored with isSync true and no network
        // call is made.
        if (!reporter.isEnabled) {
            return saveForLaterUpload(conflict)
        }

        // The slot is stored with isSync false before the upload or delete runs.
        storeSlot(conflict, false)
        if (!conflict.isDeleted) {
            return uploadSlot("nf_cloudsave_OperationResolveConflict", conflict)
        }

        // The local slot is a deletion, so the delete is sent instead of an upload
        Log.d(
            "nf_cloudsave_OperationResolveConflict",
            "doing pending delete for local resolve case $gameId, $deviceId, $profileGuid"
        )
        val deleteOutcome = DeleteSlotOperation(
            gameId,
            deviceId,
            userAgent,
            slotDao,
            eventLogger,
            conflict.pendingNfgpId ?: CloudSaveRepository.defaultNfgpId(),
            true,
            reporter
        ).execute("nf_cloudsave_OperationResolveConflict", conflict)

        Log.d(
            "nf_cloudsave_OperationResolveConflict",
            "previousUpload result $gameId, $deviceId, $profileGuid, ${deleteOutcome.result.error?.code}"
        )
        // A delete result with no error gives fromCode(0), and that metric then goes through
        // complete like any other.
        val outMetric = OperationResult.fromCode(deleteOutcome.result.error?.code ?: 0)
        return complete(
            outMetric,
            deviceId,
            null,
            null,
            deleteOutcome.result.error?.message,
            deleteOutcome.traceId
        )
    }

    // Takes the conflict slot, or else a slot in one of the local states, as a new in-flight slot
    private suspend fun fetchLocalSlot(clearNfgpId: Boolean): Slot? {
        val conflict = slotDao.getSlot(gameId, deviceId, SlotState.CONFLICT.ordinal)

        val slot = if (conflict != null) {
            conflict
        } else {
            slotDao.findSlot(gameId, deviceId, SlotState.localStates()) ?: return null
        }

        // The copy always gets LOCAL_IN_FLIGHT state, the current profile GUID and no final
        // argument, and it keeps the old nfgpId only when clearNfgpId is false.
        val nfgpId = slot.nfgpId
        return Slot(
            gameId,
            deviceId,
            slot.data,
            SlotState.LOCAL_IN_FLIGHT.ordinal,
            if (clearNfgpId) null else nfgpId,
            profileGuid,
            null
        )
    }

    private suspend fun saveForLaterUpload(slot: Slot): NetflixResult<Unit> {
        storeSlot(slot, true)
        return completeWithSuccess(slot.nfgpId)
    }

    private suspend fun completeWithSuccess(nfgpId: String?): NetflixResult<Unit> {
        val result = complete(OperationResult.OK, deviceId, nfgpId, null, null, null)
        CloudSaveRepository.markSynced(gameId, slotDao)
        return result
    }

    private suspend fun handleFailure(e: Exception): NetflixResult<Unit> {
        eventLogger.logFailure(CloudSaveRepository.errorFor(e), e, slotName)

        // A KEEP_REMOTE failure runs keepRemote again; otherwise the local slot is fetched again
        // with its nfgpId kept and stored for later instead of uploaded, and an exception thrown
        // here leaves resolve uncaught.
        if (conflictResolution == ConflictResolution.KEEP_REMOTE) {
            return keepRemote()
        }

        val conflict = fetchLocalSlot(false) ?: return completeWithSuccess(null)
        return saveForLaterUpload(conflict)
    }

    companion object
}
