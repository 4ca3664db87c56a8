package com.netflix.mediaclient.service.config

/**
 * The SDK config's values as the config agent hands them out (missing from the first commit). The
 * config the server sends is NgpSdkConfigQuery's androidSdkConfig and its flags.
 */
data class ConfigSettings(
    val isDeviceIdTokenDisabled: Boolean = false,
    val isSharedLogoutDisabled: Boolean = false,
    val isSsoDisabled: Boolean = false,
)

/** The features the config turns on (the entitlements' namespaces that are enabled). */
data class ConfigFeatures(val enabled: Set<String> = emptySet())

/** A change to the config that applyUpdate takes in. */
data class ConfigUpdate(val settings: ConfigSettings? = null, val features: ConfigFeatures? = null)
