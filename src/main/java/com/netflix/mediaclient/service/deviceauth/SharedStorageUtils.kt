package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.SsoTokenUtils
import com.netflix.mediaclient.util.isNotNullNorEmpty
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

object SharedStorageUtils {
    private const val TAG = "nf_sharedStorageUtils"

    /**
     * Write a new SSO token to the shared storage blob.
     *
     * @param store The store to write into
     * @param context The calling app context.
     * @param ssoToken The SSO token to write
     */
    fun writeSsoToken(store: NgpStoreApi, context: Context, ssoToken: String?) {
        // Returns before building the blob, so nothing is written while sharing is disabled.
        if (SsoTokenUtils.isSsoTokenSharingDisabled()) {
            Log.i(TAG, "SSO sharing is disabled, not saving SSO token.")
            return
        }
        val blob = NgpStoreApi.NgpSsoStoreBlob()
        // The creation time and the writer package record when the blob was written and which app
        // wrote it.
        blob.creationTimeInMs = Clock.currentTimeMillis()
        // A null token is still written as a blob.
        blob.ssoToken = ssoToken
        blob.writer = context.packageName
        store.writeSsoStore(blob)
    }

    /** Callback for the SSO token read from shared storage block  */
    interface SsoReadCallback {
        /**
         * Called when [NgpStoreApi.readSsoStore] has completed.
         *
         * @param blob The [NgpSsoStoreBlob] read, or null if not successful.
         */
        fun onSsoRead(blob: NgpStoreApi.NgpSsoStoreBlob?)
    }

    /**
     * Requests the resource's SSO token from shared storage asynchronously, calling the provided
     * callback once the token has been read (or no token is found).
     *
     * @param label Prefix for the log line written when the read is done
     * @param ngpStore the [NgpStoreApi] store from which SSO token is read
     * @param callback The SSO token callback.
     */
    fun readSsoStore(
        label : String,
        ngpStore: NgpStoreApi,
        callback: SsoReadCallback,
    ) {
        // Captured before the asynchronous read starts, so the logged duration covers the whole
        // read.
        val startTime = Clock.currentTimeMillis()
        ngpStore.readSsoStore(
            object : NgpStoreApi.NgpStoreReadCallback<NgpStoreApi.NgpSsoStoreBlob?> {
                override fun onNgpStoreReadDone(blob: NgpStoreApi.NgpSsoStoreBlob?) {
                    Log.logFormatted(
                        TAG,
                        "%s ngp_store read done. Took: %d, data: %s",
                        label,
                        Clock.currentTimeMillis() - startTime,
                        blob,
                    )
                    // Forwards the blob as received, including null.
                    callback.onSsoRead(blob)
                }

                // Only a blob with a non-empty SSO token is reported as a valid response.
                override fun isResponseValid(blob: NgpStoreApi.NgpSsoStoreBlob?): Boolean {
                    return blob?.ssoToken.isNotNullNorEmpty
                }
            },
        )
    }


    /** Callback for the Device Id  */
    fun interface DeviceIdReadCallback {
        /**
         * As a single-method fun interface, Kotlin callers can pass a lambda here.
         */
        fun onDeviceIdRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?)
    }

    /** Callback for the Feature Flags  */
    fun interface FeatureFlagsReadCallback {
        fun onFeatureFlagsRead(blob: NgpStoreApi.FeatureFlagsBlob?)
    }

    /**
     * Write Device Id and CreationTimeInMs to shared storage.
     *
     * @param context The calling app context.
     * @param ngpStoreApi The store to write into
     * @param deviceIdToken DeviceId value to write into
     */
    fun writeDeviceId(context: Context, ngpStoreApi: NgpStoreApi, deviceIdToken: String) {
        val blob = NgpStoreApi.NgpDeviceIdStoreBlob()
        blob.deviceIdToken = deviceIdToken
        blob.creationTimeInMs = Clock.currentTimeMillis()
        blob.writer = context.packageName
        ngpStoreApi.writeDeviceIdStore(blob)
    }

    /**
     * Reads the device identifier from shared storage asynchronously. The provided callback will
     * be called once the [NgpDeviceIdStoreBlob] has been read or no value is found.
     *
     * @param ngpStore the [NgpStoreApi] store from which the device identifier is read
     * @param callback The device identifier callback
     */
    fun readDeviceId(ngpStore: NgpStoreApi, callback: DeviceIdReadCallback) {
        ngpStore.readDeviceIdStore(
            object : NgpStoreApi.NgpStoreReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?> {
                override fun onNgpStoreReadDone(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
                    callback.onDeviceIdRead(blob)
                }

                // Only a blob with a non-empty device id token is reported as a valid response.
                override fun isResponseValid(blob: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean {
                    return blob?.deviceIdToken.isNotNullNorEmpty
                }
            },
        )
    }

    // Reads feature flags
    fun readFeatureFlags(
        ngpStoreApi: NgpStoreApi,
        callback: FeatureFlagsReadCallback
    ) {
        ngpStoreApi.readFeatureFlagsStore(object : NgpStoreApi.NgpStoreReadCallback<NgpStoreApi.FeatureFlagsBlob?> {
            override fun onNgpStoreReadDone(blob: NgpStoreApi.FeatureFlagsBlob?) {
                callback.onFeatureFlagsRead(blob)
            }

            override fun isResponseValid(blob: NgpStoreApi.FeatureFlagsBlob?): Boolean {
                // Only non-null flags are required, so an empty list counts as valid.
                return blob?.flags != null
            }
        }
        )
    }

    /**
     * Write feature flags to shared storage.
     *
     * @param ngpStoreApi The store to write into
     * @param context The calling app context.
     * @param flags The feature flags to write
     */
    fun writeFeatureFlags(ngpStoreApi: NgpStoreApi,  context: Context, flags: List<NgpStoreApi.ProfileFeatureFlags>) {
        val blob = NgpStoreApi.FeatureFlagsBlob()
        blob.creationTimeInMs = Clock.currentTimeMillis()
        // The list is stored as given. An empty list still produces a blob that readFeatureFlags
        // accepts.
        blob.flags = flags
        blob.writer = context.packageName
        ngpStoreApi.writeFeatureFlagsStore(blob)
    }

    /**
     * Exposes writeLogout as a static method to Java callers.
     */
    @JvmStatic
    /**
     * Write the sign-out time and account GUID to shared storage.
     *
     * @param ngpStoreApi The store to write into
     * @param context The calling app context.
     * @param accountGuid The account GUID to write
     */
    fun writeLogout(ngpStoreApi: NgpStoreApi, context: Context, accountGuid: String) {
        val blob = NgpStoreApi.LogoutStoreBlob()
        blob.sharedSignOutTime = Clock.currentTimeMillis()
        // Reuses the sign-out timestamp, so both times come from one clock reading and are equal.
        blob.creationTimeInMs = blob.sharedSignOutTime
        blob.writer = context.packageName
        blob.accountGuid = accountGuid
        ngpStoreApi.writeLogoutStore(blob)
    }

    /**
     * Reads the device id mutex; [onResult] gets true when the stored value is missing or false.
     */
    fun readDeviceIdMutex(
        ngpStore: NgpStoreApi,
        onResult: (Boolean) -> Unit
    ) {
        val receiver = object : NgpStoreApi.NgpStoreReadCallback<Boolean?> {
            override fun onNgpStoreReadDone(value: Boolean?) {
                // Null and false both map to true. Only a stored true yields false.
                onResult.invoke(value == null || value == false)
            }

            override fun isResponseValid(value: Boolean?): Boolean {
                // Only true is reported as a valid response. Null and false are reported as
                // invalid.
                return value == true
            }
        }
        ngpStore.readDeviceIdMutex(receiver)
    }
}
