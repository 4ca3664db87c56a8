package com.netflix.mediaclient.service.user

/**
 * Whether SSO is off, from the SDK config's androidSdkConfig.isSsoDisabled (missing from the first
 * commit); the config agent sets it as each config arrives.
 */
object SsoSettings {
    @Volatile
    @JvmStatic
    var ssoDisabled: Boolean = false

    @JvmStatic
    fun isSsoDisabled(): Boolean = ssoDisabled
}

/** The same setting as the shared-storage helpers read it: no SSO token is shared while SSO is off. */
object SsoTokenUtils {
    @JvmStatic
    fun isSsoTokenSharingDisabled(): Boolean = SsoSettings.isSsoDisabled()
}
