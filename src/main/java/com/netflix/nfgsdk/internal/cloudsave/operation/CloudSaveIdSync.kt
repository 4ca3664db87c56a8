/*
 * Builds the list of save slot ids for one game by combining ids fetched from the server with ids
 * kept in the local slot store. getIds first calls refreshSlots and then tries the online path.
 * Being offline, or any exception on the online path, falls back to an answer built from the store
 * alone. After a successful fetch, REMOTE store entries that the server no longer lists are
 * deleted, and local ids are appended unless they are waiting for upload and already synced. Every
 * answer goes through toResult, which reports a read metric before wrapping the ids or the error.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveErrorCode
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotStore
import com.netflix.nfgsdk.internal.cloudsave.metrics.CloudSaveMetricsReporter
import com.netflix.nfgsdk.internal.cloudsave.request.GetIdsRequest

/**
 * GetIds operation for CloudSave
 */
class CloudSaveIdSync(private val gameId: String,
                      private val userAgent: UserAgent,
                      private val slotStore: SlotStore,
                      private val metricsReporter: CloudSaveMetricsReporter,
                      private val requestId: String,
                      private val connectivity: NetworkStatus
) {
    /**
     * Gets the save slot ids of the game.
     */
    suspend fun getIds(): NetflixResult<List<String>> {
        Log.debug(TAG, "$gameId, $requestId")
        CloudSaveOperations.refreshSlots(gameId, slotStore)
        try {
            return getIdsOnline()
        } catch (e: Exception) {
            // The failure is recorded, and the caller still gets the stored ids instead of an
            // error.
            val errorCode = CloudSaveOperations.errorCodeFor(e)
            metricsReporter.reportError(errorCode, e, requestId)
            return fetchLocalIdsResult()
        }
    }

    private suspend fun getIdsOnline(): NetflixResult<List<String>> {
        if (!connectivity.isOnline()) {
            return fetchLocalIdsResult()
        }
        val idsRequest = GetIdsRequest(userAgent, requestId).execute()
        val error = idsRequest.result.error
        if (error != null) {
            metricsReporter.reportError(CloudSaveErrorCode.fromCode(error.code), null, requestId)
            // Server error code -3 becomes an error result, and the empty list passed with it is
            // discarded. Any other server error returns the locally derived ids with status OK.
            return when (error.code) {
                -3 -> toResult(
                    emptyList(),
                    CloudSaveErrorCode.fromCode(error.code),
                    idsRequest.callId
                )
                else -> toResult(
                    findRemoteOnlyIds(),
                    CloudSaveErrorCode.OK,
                    idsRequest.callId
                )
            }
        } else {
            // Pruning only runs on this success branch, so a failed fetch never deletes REMOTE
            // entries.
            pruneStaleRemoteEntries(idsRequest.result)
            val localIds: List<String> = slotStore.getLocalSlotIds(gameId)
            val removeCachedIds: List<String> = filterSyncedIds()
            val filteredLocalIds = localIds.minus(removeCachedIds.toSet())
            // The server ids come first and duplicates are dropped. For example, server ids [a, b]
            // and filtered local ids [b, c] give [a, b, c]. If the server data is null, only the
            // filtered local ids are returned.
            val dataIds = idsRequest.result.data?.plus(filteredLocalIds)?.distinct() ?: filteredLocalIds
            val result = toResult(dataIds, CloudSaveErrorCode.OK, idsRequest.callId)
            CloudSaveOperations.refreshSlots(
                gameId,
                slotStore
            )
            return result
        }
    }

    /**
     * When reading the store fails, the result is a DISK_ACCESS error and no list is returned.
     */
    private suspend fun fetchLocalIdsResult(): NetflixResult<List<String>> {
        try {
            val result = toResult(
                findRemoteOnlyIds(),
                CloudSaveErrorCode.OK,
                null
            )
            CloudSaveOperations.refreshSlots(
                gameId,
                slotStore
            )
            return result
        } catch (e: Exception) {
            metricsReporter.reportError(
                CloudSaveErrorCode.DISK_ACCESS,
                e,
                requestId
            )
            return NetflixResult.withError(CloudSaveErrorCode.DISK_ACCESS.toNetflixErrorCode())
        }
    }

    private suspend fun pruneStaleRemoteEntries(result: NetflixResult<List<String>>) {
        if (result.error != null)
            return

        // Delete every slot store entry marked as REMOTE that is missing from the fetched ids
        val deletedList = slotStore.getSlotIdsInState(
            gameId,
            SlotState.REMOTE.ordinal
        ).toMutableList()
        // remove drops only the first match. If the store lists the same id twice and the server
        // returns it once, one copy stays in the list and is deleted.
        result.data?.forEach { deletedList.remove(it) }

        Log.debug(TAG, "pruneStaleRemoteEntries $requestId pruned remote dbSlots: $deletedList")
        deletedList.forEach {
            slotStore.deleteSlot(
                gameId,
                it,
                SlotState.REMOTE.ordinal
            )
        }
    }

    private suspend fun getDistinctIds(): List<String> {
        return slotStore.getSlotIds(gameId).distinct()
    }

    /**
     * Returns ids in the LOCAL_OFFLINE_WAITING_UPLOAD state whose slot reports isSynced. An id
     * whose slot lookup returns null is left out.
     */
    private suspend fun filterSyncedIds(): List<String> {
        val ids = slotStore.getSlotIdsInState(
            gameId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        )

        return ids.mapNotNull { id ->
            val slot: Slot? = slotStore.getSlot(
                gameId,
                id,
                SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
            )
            if (slot?.isSynced() == true) {
                id
            } else {
                null
            }
        }
    }

    private suspend fun findRemoteOnlyIds(): List<String> {
        // For example, store ids [a, a, b] with b synced and waiting for upload give [a].
        val deDupedLocalIds = getDistinctIds()
        // An empty store returns at once and skips the per-slot lookups in filterSyncedIds.
        return if (deDupedLocalIds.isEmpty()) {
            deDupedLocalIds
        } else {
            val cachedListToRemove: List<String> = filterSyncedIds()
            deDupedLocalIds.minus(cachedListToRemove.toSet())
        }
    }

    private fun toResult(ids: List<String>, status: CloudSaveErrorCode, callId: String?): NetflixResult<List<String>> {
        metricsReporter.reportRead(requestId,
            CloudSaveReadType.getIds, null, null, status, callId = callId)
        Log.debug(TAG, "response: $requestId errorCode: ${status.name}, data: $ids")

        // Only OK keeps the ids. Any other status turns the result into an error, and the ids are
        // only logged.
        return if (status == CloudSaveErrorCode.OK) {
            NetflixResult.withData(ids)
        } else {
            NetflixResult.withError(status.toNetflixErrorCode())
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationGetIds"
    }
}
