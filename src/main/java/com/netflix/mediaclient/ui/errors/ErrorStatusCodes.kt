package com.netflix.mediaclient.ui.errors

import com.netflix.mediaclient.StatusCode

/*
 * The groups of status codes the error screen picks its text by (missing from the first commit;
 * written from the error fragment's choices).
 */

/** Lost connectivity while the device's keys were being moved: the game itself plays on. */
fun StatusCode.isNoErrorGame(): Boolean = this == StatusCode.ESN_MIGRATION_NO_CONNECTIVITY

fun StatusCode.isNoNetwork(): Boolean = when (this) {
    StatusCode.NO_CONNECTIVITY, StatusCode.NETWORK_ERROR, StatusCode.NET_GENERAL_NETWORK_ERROR, StatusCode.REQUEST_TIMEOUT -> true
    else -> false
}

/** The device's DRM failed: only a restart can bring it back. */
fun StatusCode.isRestartRequired(): Boolean =
    name.startsWith("DRM_FAILURE_") || name.startsWith("WIDEVINE_") ||
        this == StatusCode.MSL_DRM_UNSUPPORTED_SCHEME || this == StatusCode.MSL_CRYPTO_UNSUPPORTED_SCHEME
