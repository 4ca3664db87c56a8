/*
 * Pairs the local and remote copies of one slot, either of which may be missing, and decides which
 * copy to use and how to log both.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import com.netflix.mediaclient.Log

internal data class SlotTuple(val local: Slot?, val remote: Slot?) {

    companion object {
        @JvmStatic
        fun logDefault(slotTuple: SlotTuple) {
            slotTuple.log("nf_cloudsave_SlotTuple")
        }
    }

    fun hasBoth(): Boolean {
        return local != null && remote != null
    }

    fun hasNoContent(): Boolean {
        // True when neither copy exists, or when a local copy exists without content, whatever the
        // remote copy holds.
        return ((local == null && remote == null) ||
            (local != null && local.content == null))
    }

    /**
     * A local copy wins unless it is pending upload; otherwise the remote copy is returned, which
     * may itself be null.
     */
    fun chooseSlot(): Slot? {
        if ((local != null) && !local.isPendingUpload) {
            return local
        }
        return remote
    }

    fun isLocalUploadOrConflict(): Boolean {
        return ((local?.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) ||
            (local?.state == SlotState.CONFLICT.ordinal))
    }

    fun log(tag: String) {
        // Logs at most the first 10 characters of each copy's content; a 4-character content is
        // logged whole.
        val localLogMsg = local?.content?.substring(0, minOf(local.content!!.length, 10))
        val remoteLogMsg = remote?.content?.substring(0, minOf(remote.content!!.length, 10))
        val profileGuid = local?.profileGuid
            ?: remote?.profileGuid
        val slotId = local?.slotId
            ?: remote?.slotId
        Log.d(
            tag,
            "slotTuple(local)  " +
                "$profileGuid, $slotId, ${local?.requestUuid}, " +
                "snapshotId: ${local?.snapshotIdSuffix()}, data: $localLogMsg"
        )
        Log.d(
            tag,
            "slotTuple(remote) " +
                "$profileGuid, $slotId, ${remote?.requestUuid}, " +
                "snapshotId: ${remote?.snapshotIdSuffix()}, data: $remoteLogMsg"
        )
    }
}
