package com.netflix.nfgsdk.internal.storage

import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The store the SDK's games share on the device (missing from the first commit): the blobs its
 * readers and writers keep (device id, SSO token, feature flags, shared sign-out), as the agents
 * and the stores in storage/cp use them.
 */
class NgpStoreApi private constructor(
    val clientContext: PlatformClientContext,
    val agentRegistry: AgentRegistry,
) {
    open class Blob {
        var creationTimeInMs: Long = 0
        var writer: String? = null
    }

    class NgpDeviceIdStoreBlob : Blob() {
        var deviceIdToken: String? = null
    }

    class NgpSsoStoreBlob : Blob() {
        var ssoToken: String? = null
    }

    class ProfileFeatureFlags {
        var profileGuid: String? = null
        var autoHandleToolTipShown: Boolean = false
    }

    class FeatureFlagsBlob : Blob() {
        var flags: List<ProfileFeatureFlags>? = null
    }

    class LogoutStoreBlob : Blob() {
        var sharedSignOutTime: Long = 0
    }

    companion object {
        @JvmStatic
        fun create(clientContext: PlatformClientContext, agentRegistry: AgentRegistry): NgpStoreApi =
            NgpStoreApi(clientContext, agentRegistry)
    }
}
