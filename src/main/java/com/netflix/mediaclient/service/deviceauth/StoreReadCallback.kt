/*
 * Completes the device ID read started by DeviceAuthAgent.readDeviceIdFromSharedStorage. When the
 * store answers, it logs the elapsed time, passes the blob to StoredBlobHandler and resumes the
 * suspended coroutine with the blob's device ID token, or with null when the blob or its token is
 * missing.
 */
package com.netflix.mediaclient.service.deviceauth

import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.StoredBlobHandler
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.Continuation

internal class StoreReadCallback(
    private val startTime: Long,
    private val metric: DeviceAuthAgent,
    private val continuation: Continuation<String?>
) :
    SharedStorageUtils.DeviceIdReadCallback {
    override fun onDeviceIdRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        val took = TimeProvider.elapsedMillis() - startTime
        Log.debug(
            DeviceAuthAgent.TAG,
            "${metric.logPrefix()} ngp_store read done. Took: $took, data: $blob"
        )
        StoredBlobHandler.onDeviceIdBlob(blob)
        // A null blob and a blob without a token take the same branch.
        if (blob?.deviceIdToken != null) {
            Log.debug(
                DeviceAuthAgent.TAG,
                "${metric.logPrefix()} onDeviceIdFromSharedStorage:: deviceIdToken found:${blob.deviceIdToken}"
            )
            continuation.resumeWith(Result.success(blob.deviceIdToken))
        } else {
            Log.info(
                DeviceAuthAgent.TAG,
                "${metric.logPrefix()} onDeviceIdFromSharedStorage:: deviceIdToken is NOT found."
            )
            // With no token, this records through the agent that MSL is initializing and the
            // device ID is pending, before the coroutine resumes with null.
            metric.markMslInitializing()

            continuation.resumeWith(Result.success(null))
        }
    }
}
