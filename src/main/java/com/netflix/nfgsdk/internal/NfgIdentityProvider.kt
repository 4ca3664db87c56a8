package com.netflix.nfgsdk.internal

import android.content.Context
import android.provider.Settings

/**
 * The app's identity on the device (missing from the first commit): its package, and the device id
 * Android gives it.
 */
class NfgIdentityProvider private constructor(val appIdentity: String, val deviceId: String) {
    companion object {
        @JvmStatic
        fun get(context: Context): NfgIdentityProvider =
            NfgIdentityProvider(
                context.packageName,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            )
    }
}
