/*
 * Decides two messaging onboarding flags, easy mode and disabling auto push consent. In debuggable
 * builds, a string preference can override each flag, and otherwise a boolean in the application's
 * manifest meta-data decides. isAutoPushConsentDisabled first calls isMessagingEasyModeEnabled, so
 * its own override and manifest entry matter only when easy mode is on.
 */
package com.netflix.fcm

import android.content.pm.PackageManager
import android.os.Bundle
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.PreferenceUtils

object ManifestFlags {
    /**
     * The manifest meta-data is read once, on the first flag lookup that reaches the manifest, and
     * then cached for the life of the process.
     */
    private val manifestMetadata by lazy { readManifestMetadata() }

    private fun readManifestMetadata(): Bundle {
        val context = ApplicationHolder.getApplication()
        return context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
            .metaData
    }

    fun isMessagingEasyModeEnabled(): Boolean {
        val context = ApplicationHolder.getApplication()
        if (DebugUtils.isDebuggable(context)) {
            // toBooleanStrictOrNull accepts only "true" or "false" exactly. A value like "TRUE" or
            // "1" gives null and falls through to the manifest, as does a missing preference.
            val enableForTest: Boolean? = PreferenceUtils.getStringPref(
                context,
                "automation_ngpEnableMessagingEasyMode",
                null
            )?.toBooleanStrictOrNull()
            if (enableForTest != null) {
                Log.w(TAG, "Messaging easy mode test override enabled: $enableForTest")
                return enableForTest
            }
        }

        // The full key is "com.netflix.nfgsdk.ngpEnableMessagingEasyMode", and an absent entry
        // counts as false.
        val inManifest: Boolean =
            manifestMetadata.getBoolean(
                "com.netflix.nfgsdk.$META_DATA_KEY_ENABLE_EASY_MODE",
                false
            )
        Log.e(TAG, "Messaging easy mode enabled in manifest: $inManifest")
        return inManifest
    }

    fun isAutoPushConsentDisabled(): Boolean {
        // This check runs before any override, so the automation preference below cannot turn
        // consent back on while easy mode is off.
        if (!isMessagingEasyModeEnabled()) {
            // Without easy mode, auto push consent is always reported as disabled.
            Log.w(TAG, "Messaging auto push consent disabled because easy mode is not enabled")
            return true
        }

        val context = ApplicationHolder.getApplication()
        if (DebugUtils.isDebuggable(context)) {
            val enableForTest: Boolean? = PreferenceUtils.getStringPref(
                context,
                "automation_ngpDisableAutoPushConsent",
                null
            )?.toBooleanStrictOrNull()

            if (enableForTest != null) {
                Log.w(TAG, "Messaging test override for auto push consent disabled: $enableForTest")
                return enableForTest
            }
        }

        // The full key is "com.netflix.nfgsdk.ngpDisableAutoPushConsent", and an absent entry
        // counts as false.
        val inManifest: Boolean =
            manifestMetadata.getBoolean(
                "com.netflix.nfgsdk.$META_DATA_KEY_DISABLE_PUSH_CONSENT",
                false
            )
        Log.e(TAG, "Messaging auto push consent disabled in manifest: $inManifest")
        return inManifest
    }

    private const val TAG = "nf_MessagingOnboardingFlags"
    private const val META_DATA_KEY_ENABLE_EASY_MODE = "ngpEnableMessagingEasyMode"
    private const val META_DATA_KEY_DISABLE_PUSH_CONSENT = "ngpDisableAutoPushConsent"
}
