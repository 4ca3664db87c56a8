package com.netflix.nfgsdk.internal.storage

import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdMutex
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdStore
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdStoreWriter
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagsStore
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagsStoreWriter
import com.netflix.nfgsdk.internal.storage.cp.LogoutStoreWriter
import com.netflix.nfgsdk.internal.storage.cp.SsoStore
import com.netflix.nfgsdk.internal.storage.cp.SsoStoreWriter

/**
 * The store the games on this device share through their content providers (NgpContentProvider): the
 * SSO token, the device id token, the profiles' feature flags and the last shared sign-out. A write goes to
 * every game's store; a read asks each store in turn and takes the first answer the callback finds valid.
 */
interface NgpStoreApi {
    fun readSsoStore(callback: NgpStoreReadCallback<NgpSsoStoreBlob?>)

    fun readDeviceIdStore(callback: NgpStoreReadCallback<NgpDeviceIdStoreBlob?>)

    fun readFeatureFlagsStore(callback: NgpStoreReadCallback<FeatureFlagsBlob?>)

    fun readDeviceIdMutex(callback: NgpStoreReadCallback<Boolean?>)

    fun writeSsoStore(blob: NgpSsoStoreBlob)

    fun writeDeviceIdStore(blob: NgpDeviceIdStoreBlob)

    fun writeFeatureFlagsStore(blob: FeatureFlagsBlob)

    fun writeLogoutStore(blob: LogoutStoreBlob)

    interface NgpStoreReadCallback<T> {
        fun onNgpStoreReadDone(blob: T)

        fun isResponseValid(blob: T?): Boolean
    }

    /** What a store reader reports: each answer is checked, and the first valid one (else null) is taken. */
    interface ReadCallback {
        fun isValid(response: Any?): Boolean

        fun onDone(response: Any?)
    }

    open class StoreBlob {
        var creationTimeInMs: Long = 0
        var writer: String? = null
    }

    class NgpSsoStoreBlob : StoreBlob() {
        var ssoToken: String? = null
    }

    class NgpDeviceIdStoreBlob : StoreBlob() {
        var deviceIdToken: String? = null
    }

    class ProfileFeatureFlags {
        var profileGuid: String? = null
        var autoHandleToolTipShown: Boolean = false
    }

    class FeatureFlagsBlob : StoreBlob() {
        var flags: List<ProfileFeatureFlags>? = null
    }

    class LogoutStoreBlob : StoreBlob() {
        var sharedSignOutTime: Long = 0
        var accountGuid: String? = null
    }

    companion object {
        /** The store of this app; the caller's agent registry is not needed for it. */
        fun create(context: PlatformClientContext, @Suppress("UNUSED_PARAMETER") registry: Any?): NgpStoreApi =
            NgpStore(StoreConfig(context))
    }
}

/** The shared store over the games' content providers, each read and write run on the config's executor. */
internal class NgpStore(private val config: StoreConfig) : NgpStoreApi {
    override fun readSsoStore(callback: NgpStoreApi.NgpStoreReadCallback<NgpStoreApi.NgpSsoStoreBlob?>) =
        SsoStore(config, readCallback(callback)).read()

    override fun readDeviceIdStore(callback: NgpStoreApi.NgpStoreReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?>) =
        DeviceIdStore(config, readCallback(callback)).read()

    override fun readFeatureFlagsStore(callback: NgpStoreApi.NgpStoreReadCallback<NgpStoreApi.FeatureFlagsBlob?>) =
        FeatureFlagsStore(config, readCallback(callback)).read()

    override fun readDeviceIdMutex(callback: NgpStoreApi.NgpStoreReadCallback<Boolean?>) =
        DeviceIdMutex(config, readCallback(callback)).read()

    override fun writeSsoStore(blob: NgpStoreApi.NgpSsoStoreBlob) = SsoStoreWriter(config, blob).write()

    override fun writeDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob) = DeviceIdStoreWriter(config, blob).write()

    override fun writeFeatureFlagsStore(blob: NgpStoreApi.FeatureFlagsBlob) = FeatureFlagsStoreWriter(config, blob).write()

    override fun writeLogoutStore(blob: NgpStoreApi.LogoutStoreBlob) = LogoutStoreWriter(config, blob).write()

    private fun <T> readCallback(callback: NgpStoreApi.NgpStoreReadCallback<T?>) = object : NgpStoreApi.ReadCallback {
        @Suppress("UNCHECKED_CAST")
        override fun isValid(response: Any?): Boolean = callback.isResponseValid(response as T?)

        @Suppress("UNCHECKED_CAST")
        override fun onDone(response: Any?) = callback.onNgpStoreReadDone(response as T?)
    }
}
