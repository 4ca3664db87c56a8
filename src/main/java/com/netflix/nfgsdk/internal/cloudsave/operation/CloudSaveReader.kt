/*
 * Reads one player's cloud save slot for a game and profile, and chooses between the remote copy
 * and the locally stored one. read() tidies the stored slots first. It then takes the online path
 * when the network is up, and the offline path when it is down or after any exception. The online
 * path fetches the remote slot, may write it into the local store, reloads local state, and then
 * either returns a conflict or uploads the local slot. Every path ends in finish(), which builds
 * the result, reports read metrics and tidies the slots again.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkStatus
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.SyncStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotResult
import com.netflix.nfgsdk.internal.cloudsave.db.SlotSyncState
import com.netflix.nfgsdk.internal.cloudsave.metrics.MetricsReporter
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteReadResponse
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteSlotReader

/**
 * Each instance serves one read, and operationId is passed to the remote reader, to every metrics
 * call and to the uploaded slot copy.
 */
class CloudSaveReader(
  private val gameId: String,
  private val profileId: String,
  private val userAgent: UserAgent,
  private val slotDao: SlotDao,
  private val metricsReporter: MetricsReporter,
  private val operationId: String,
  private val networkStatus: NetworkStatus
) {

  /**
   * Main entry point
   */
  suspend fun read(): NetflixResult<ReadPlayerBlobResult> {
    val tag = "OperationReadSlot"
    Log.debug(TAG, "$gameId, $profileId, $operationId")
    // Clean-up runs before either path, so both paths load already tidied slots.
    SlotOperations.cleanUpSlots(gameId, slotDao)
    return try {
      if (networkStatus.isOnline()) {
        onlineRead()
      } else {
        offlineRead(SyncStatus.NETWORK)
      }
    } catch (e: Exception) {
      Log.error(TAG, "$tag exception $e")
      val status = SlotOperations.statusOf(e)
      metricsReporter.reportException(status, e, operationId)
      offlineRead(status)
    }
  }

  private suspend fun onlineRead(): NetflixResult<ReadPlayerBlobResult> {
    Log.debug(TAG, "doOnlineRead")
    // The local snapshot id is taken before the remote call, and conflict() compares it against
    // the snapshot id the remote response carries.
    val snapshotIdBeforeRead = SlotOperations.currentSnapshotId(gameId, profileId, slotDao)
    val onlineReadResponse = RemoteSlotReader(profileId, userAgent, operationId).read()
    var syncStatus = onlineReadResponse.status()
    // Only OK or BLOB_NAME_NOT_FOUND may change the local store, and skipsLocalUpdate can still
    // prevent it. A response without data marks the stored slot REMOTE instead of upserting.
    if ((syncStatus == SyncStatus.OK || syncStatus == SyncStatus.BLOB_NAME_NOT_FOUND) &&
        !SlotOperations.skipsLocalUpdate(onlineReadResponse.status())) {
      if (onlineReadResponse.data() != null) {
        // Store the slot built from the remote response locally
        slotDao.upsert(SlotOperations.slotFromResponse(gameId, onlineReadResponse))
      } else {
        slotDao.setSyncState(gameId, profileId, SlotSyncState.REMOTE.ordinal)
      }
    }

    Log.debug(TAG,
      "onlineReadResponse slot: ${onlineReadResponse.slot()}  status: ${onlineReadResponse.status()}")

    // Reloading after the possible upsert makes the comparison below see the remote data that was
    // just stored.
    val localSlotResult = SlotOperations.loadSlotResult(gameId, profileId, slotDao)
    syncStatus = onlineReadResponse.status()
    // Both statuses with a local slot present go to conflict(), even BLOB_NAME_NOT_FOUND. Any
    // other status finishes with the remote error message.
    return if ((syncStatus == SyncStatus.OK || syncStatus == SyncStatus.BLOB_NAME_NOT_FOUND) &&
        localSlotResult.hasLocalSlot()) {
      conflict(
        remoteSlotResult = onlineReadResponse,
        localSlotResult = localSlotResult,
        snapshotIdBeforeRead = snapshotIdBeforeRead
      )
    } else {
      finish(
        syncStatus = syncStatus,
        slotResult = localSlotResult,
        message = onlineReadResponse.errorMessage(),
        startTimestamp = onlineReadResponse.startTimestamp(),
      )
    }
  }

  private suspend fun finish(
    syncStatus: SyncStatus,
    slotResult: SlotResult,
    message: String?,
    startTimestamp: String?
  ): NetflixResult<ReadPlayerBlobResult> {
    slotResult.log(TAG)
    var slot = slotResult.currentSlot()

    // Branch order matters: the conflict result is chosen first, and only when the status is not a
    // failure and the device is still online. Its blob container is empty and carries the conflict
    // details instead.
    val result: NetflixResult<ReadPlayerBlobResult> = when {
      !syncStatus.isFailure() && networkStatus.isOnline() && slotResult.hasConflict() -> {
        NetflixResult.withData(
          ReadPlayerBlobResult(
            Base64BlobContainer(null, null),
            SlotOperations.conflictOf(slotResult)
          )
        )
      }

      syncStatus.canReadLocal() -> {
        // A readable status with no slot gives error -1001. On the offline path the message is
        // null.
        if (slotResult.isEmpty()) {
          NetflixResult.withError(-1001, message)
        } else {
          // Reassigning slot makes the metrics below report the resolved slot's id and snapshot
          // instead of currentSlot().
          slot = slotResult.resolvedSlot()
          toResult(slot)
        }
      }

      else -> NetflixResult.withError(syncStatus.errorCode(), message)
    }

    // Metrics are reported for every outcome, errors included, with the code derived from the
    // built result.
    metricsReporter.reportRead(
      operationId,
      CloudSaveReadType.readId,
      profileId,
      slot?.id,
      SyncStatus.resultCode(result),
      slot?.snapshotId,
      startTimestamp
    )

    SlotOperations.cleanUpSlots(gameId, slotDao)
    return result
  }

  private suspend fun offlineRead(syncStatus: SyncStatus): NetflixResult<ReadPlayerBlobResult> {
    Log.debug(TAG, "getOfflineResult $syncStatus")
    var status = syncStatus
    // Statuses that forbid local reads skip the database entirely and pass an empty SlotResult.
    val slotResult = if (!syncStatus.canReadLocal()) {
      SlotResult(null, null)
    } else {
      try {
        SlotOperations.loadSlotResult(gameId, profileId, slotDao)
      } catch (e: Exception) {
        status = SlotOperations.statusOf(e)
        metricsReporter.reportException(status, e, operationId)
        SlotResult(null, null)
      }
    }
    return finish(status, slotResult, null, null)
  }

  private suspend fun conflict(
    remoteSlotResult: RemoteReadResponse,
    localSlotResult: SlotResult,
    snapshotIdBeforeRead: String?
  ): NetflixResult<ReadPlayerBlobResult> {
    Log.debug(TAG, "handleReadConflict status: ${remoteSlotResult.status()}")
    Log.debug(TAG,
      "snapshotIdBeforeRead: $snapshotIdBeforeRead, snapshotIdAfterRead ${remoteSlotResult.snapshotId()}")
    if (snapshotIdBeforeRead != remoteSlotResult.snapshotId()) {
      // The remote snapshot changed during the read
      Log.debug(TAG, "Return conflict")
      val localSlot = localSlotResult.local
      // Only a slot waiting for upload is moved to CONFLICT. Slots in other states are left as
      // they are.
      if (localSlot != null && localSlot.syncState == SlotSyncState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) {
        slotDao.update(localSlot.copy(syncState = SlotSyncState.CONFLICT.ordinal))
        slotDao.setSyncState(localSlot.gameId, localSlot.profileId, localSlot.syncState)
      }
      // The pair holds the local slot and a slot built from the remote response.
      val conflictResult = SlotResult(
        localSlotResult.local,
        SlotOperations.slotFromResponse(gameId, remoteSlotResult)
      )
      return finish(SyncStatus.SLOT_CONFLICT, conflictResult, null, remoteSlotResult.startTimestamp())
    }

    // When the snapshots match, the local slot is pushed to the remote while online, and local
    // state is reloaded afterwards because the uploader holds the same slotDao.
    Log.debug(TAG, "Return local slot")
    if (!networkStatus.isOnline()) {
      Log.debug(TAG, "can't sync while offline, skipping")
    } else {
      // If local is null the assertion throws, and read()'s catch routes the call to offlineRead.
      val slot = localSlotResult.local!!.copy(operationId = operationId)
      SlotUploader(gameId, userAgent, slotDao, metricsReporter, networkStatus).upload(slot)
    }
    val refreshedSlotResult = SlotOperations.loadSlotResult(gameId, profileId, slotDao)
    return finish(SyncStatus.OK, refreshedSlotResult, null, remoteSlotResult.startTimestamp())
  }

  companion object {
    private const val TAG = "nf_cloudsave_OperationReadSlot"

    /**
     * A null slot yields a container with a null blob and snapshot id. The conflict field is
     * always null here.
     */
    private fun toResult(slot: Slot?): NetflixResult<ReadPlayerBlobResult> =
      NetflixResult.withData(
        ReadPlayerBlobResult(
          Base64BlobContainer(
            slot?.blob,
            slot?.snapshotId
          ), null
        )
      )
  }
}
