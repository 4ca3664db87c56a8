/*
 * Holds one cloud-save slot for a profile, with its state stored as a SlotState ordinal.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

internal data class Slot(
    val profileGuid: String,
    val slotId: String,
    val content: String?,
    var state: Int,
    val lastSnapshotId: String?,
    val requestUuid: String?,
    var remoteTimestamp: String?
) {

    val isPendingUpload: Boolean
        get() {
            return (this.content == null) &&
                ((this.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) ||
                    (this.state == SlotState.LOCAL_IN_FLIGHT.ordinal))
        }

    fun snapshotIdSuffix(): String? {
        // Keeps the text after the last slash, so "a/b/c" gives "c"; an id with no slash comes
        // back whole.
        return lastSnapshotId?.substringAfterLast("/")
    }
}
