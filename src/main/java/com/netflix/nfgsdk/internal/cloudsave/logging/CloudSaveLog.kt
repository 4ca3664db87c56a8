package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log

/**
 * The cloud save requests as they are made and how each one failed, under the request's id.
 */
class CloudSaveLog {
    fun logRequest(id: String, type: CloudSaveReadType, key: String? = null) {
        Log.d(TAG, "$id $type $key")
    }

    fun logRequest(id: String, resolution: ConflictResolution, key: String) {
        Log.d(TAG, "$id $resolution $key")
    }

    fun logWrite(id: String, type: CloudSaveWriteType, key: String, snapshotId: String?, blob: String?) {
        Log.d(TAG, "$id $type $key $snapshotId, ${blob?.length} chars")
    }

    fun logDeleteRequest(id: String, type: CloudSaveWriteType, key: String, snapshotId: String?) {
        Log.d(TAG, "$id $type $key $snapshotId")
    }

    /** type is the request's CloudSaveReadType, CloudSaveWriteType or ConflictResolution. */
    fun logFailure(id: String, type: Any, key: String?, snapshotId: String?, error: String, message: String?) {
        Log.w(TAG, "$id $type $key $snapshotId failed: $error $message")
    }

    companion object {
        private const val TAG = "nf_cloudsave_log"
    }
}
