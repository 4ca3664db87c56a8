/*
 * Exposes a fixed SDK notification flag whose value is always true.
 */
package com.netflix.nfgsdk.internal.sdknotification

object SdkNotificationFeature {
    private val enabled = true
    val isEnabled: Boolean
        get() = enabled
}
