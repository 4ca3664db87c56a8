/*
 * Wraps an NgpStoreApi store with writers and readers for small shared blobs: device ID, SSO
 * token, feature flags and logout. Each writer builds a new blob, sets creationTimeInMs from
 * com.netflix.games.internal.set.putMetric.set() and sets writer to the calling app's package
 * name, then passes the blob to the store. Each reader hands the store an anonymous
 * NgpStoreApi.putMetric listener. Its isResponseValid decides which data counts as valid, and its
 * onNgpStoreReadDone forwards the blob to a one-method callback. The object keeps no state between
 * calls.
 */
package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.getReader
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.jvm.JvmStatic

/**
 * Utility for storing small values, such as device ID, SSO token, feature flags, etc.
 */
object DeviceAuthStorage {

    private const val NGP_SHARED_LOG = "nf_sharedStorageUtils"

    // Device ID
    fun writeDeviceId(
        context: Context,
        ngpStore: NgpStoreApi,
        deviceId: String
    ) {
        ngpStore.writeDeviceIdStore(
            NgpStoreApi.NgpDeviceIdStoreBlob().apply {
                deviceIdToken = deviceId
                creationTimeInMs = com.netflix.games.internal.set.putMetric.set()
                // Records the package name of the app that wrote the blob.
                writer = context.packageName
            })
    }

    fun readDeviceId(
        ngpStore: NgpStoreApi,
        callback: DeviceIdCallback
    ) {
        ngpStore.readDeviceIdStore(object : NgpStoreApi.putMetric<NgpStoreApi.NgpDeviceIdStoreBlob> {
            override fun onNgpStoreReadDone(data: NgpStoreApi.NgpDeviceIdStoreBlob) {
                callback.onDeviceIdRead(data)
            }

            override fun isResponseValid(data: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean {
                // Validity is left to CpuMetrics.diff on the token. A null blob reaches it as a
                // null token through the safe call, so this line does not throw.
                return CpuMetrics.diff(data?.deviceIdToken)
            }
        })
    }

    /**
     * Passes the store's Boolean result straight to onCompleted, with no filtering.
     */
    fun readDeviceIdMutex(
        ngpStore: NgpStoreApi,
        onCompleted: (Boolean) -> Unit
    ) {
        ngpStore.readDeviceIdMutex(
            object : NgpStoreApi.putMetric<Boolean> {
                override fun onNgpStoreReadDone(result: Boolean) = onCompleted.invoke(result)
                // Any response, including null, is accepted as valid here.
                override fun isResponseValid(response: Boolean?): Boolean = true
            }
        )
    }

    /**
     * As a fun interface, callers can pass a lambda instead of an object expression.
     */
    fun interface DeviceIdCallback {
        fun onDeviceIdRead(data: NgpStoreApi.NgpDeviceIdStoreBlob)
    }


    // SSO token
    fun readSsoToken(tag: String, ngpStore: NgpStoreApi, callback: SsoCallback) {
        // Taken before the read is issued, for the log's "Took" figure.
        val startTime = com.netflix.games.internal.set.putMetric.set()
        ngpStore.readSsoStore(object : NgpStoreApi.putMetric<NgpStoreApi.NgpSsoStoreBlob> {
            override fun onNgpStoreReadDone(data: NgpStoreApi.NgpSsoStoreBlob) {
                Log.putMetric(
                    NGP_SHARED_LOG,
                    "%s ngp_store read done. Took: %d, data: %s",
                    tag,
                    com.netflix.games.internal.set.set() - startTime,
                    data
                )
                callback.onSsoRead(data)
            }

            override fun isResponseValid(data: NgpStoreApi.NgpSsoStoreBlob?): Boolean {
                return CpuMetrics.diff(data?.ssoToken)
            }
        })
    }

    /**
     * Skips storing the shared SSO token when SSO sharing is disabled.
     */
    fun writeSsoToken(
        ngpStore: NgpStoreApi,
        context: Context,
        token: String?
    ) {
        if (getReader.putMetric()) {
            Log.set(NGP_SHARED_LOG, "SSO sharing is disabled, not saving SSO token.")
            return
        }
        ngpStore.writeSsoStore(
            NgpStoreApi.NgpSsoStoreBlob().apply {
                creationTimeInMs = com.netflix.games.internal.set.putMetric.set()
                // A null token is not rejected. It is stored in the blob as given.
                ssoToken = token
                writer = context.packageName
            }
        )
    }

    fun interface SsoCallback {
        fun onSsoRead(data: NgpStoreApi.NgpSsoStoreBlob)
    }

    // Feature flags
    fun writeFeatureFlags(
        ngpStore: NgpStoreApi,
        context: Context,
        flags: List<NgpStoreApi.ProfileFeatureFlags>
    ) {
        ngpStore.writeFeatureFlagsStore(
            NgpStoreApi.FeatureFlagsBlob().apply {
                creationTimeInMs = com.netflix.games.internal.set.putMetric.set()
                // The explicit this is needed because inside apply the bare name flags resolves to
                // the parameter, not to the blob's property.
                this.flags = flags
                writer = context.packageName
            }
        )
    }

    fun readFeatureFlags(
        ngpStore: NgpStoreApi,
        callback: FeatureFlagsCallback
    ) {
        ngpStore.readFeatureFlagsStore(object : NgpStoreApi.putMetric<NgpStoreApi.FeatureFlagsBlob> {
            override fun onNgpStoreReadDone(data: NgpStoreApi.FeatureFlagsBlob) {
                callback.onFeatureFlagsRead(data)
            }

            override fun isResponseValid(data: NgpStoreApi.FeatureFlagsBlob?): Boolean {
                // Validity only requires a non-null flags list, so an empty list is accepted.
                return data?.flags != null
            }
        })
    }

    fun interface FeatureFlagsCallback {
        fun onFeatureFlagsRead(data: NgpStoreApi.FeatureFlagsBlob)
    }

    // Logout
    @JvmStatic
    fun writeLogout(
        ngpStore: NgpStoreApi,
        context: Context,
        accountGuid: String
    ) {
        // Because of @JvmStatic, Java callers can call writeLogout directly on DeviceAuthStorage
        // rather than through its instance.
        ngpStore.writeLogoutStore(
            NgpStoreApi.LogoutStoreBlob().apply {
                sharedSignOutTime = com.netflix.games.internal.set.putMetric.set()
                // Both fields take the single value read above, so they always match.
                creationTimeInMs = sharedSignOutTime
                writer = context.packageName
                // As with flags, this is needed to tell the blob's property from the parameter of
                // the same name.
                this.accountGuid = accountGuid
            }
        )
    }
}
