/*
 * Decides whether offline play may continue by comparing the current game clock time, in whole
 * seconds, with an expiry stored as a long in preferences. setExpiryDateSeconds writes that expiry
 * and canContinueOffline reads it back, treating -1 as no stored expiry.
 */
package com.netflix.nfgsdk.internal.game

import android.content.Context
import com.netflix.games.internal.time.GameClock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceStore
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GameOfflinePermissionProviderImpl(private val context: Context) : GameOfflinePermissionProvider {
    companion object {
        private const val TAG = "GameOfflinePermissionProviderImpl"
        private const val OFFLINE_EXPIRY_DATE_SECONDS_SETTING = "pref_ngp_offline_gameplay_expiry_date_seconds"
    }

    /**
     * Lazy, so the preference store is only built on the first read or write.
     */
    private val reader by lazy { PreferenceStore(context) }

    override fun canContinueOffline(): Boolean {
        val expiryDate = reader.getLong(OFFLINE_EXPIRY_DATE_SECONDS_SETTING)
        // -1 means no expiry date has been stored
        if (expiryDate == -1L) {
            Log.info(TAG, "No expiry date found for offline token. Can't continue offline.")
            return false
        }
        val currentTime = GameClock.currentTimeMillis().toDuration(
            DurationUnit.MILLISECONDS
        ).inWholeSeconds
        // The comparison is strict, so at exactly the stored second (500 against 500) offline play
        // is refused.
        val canContinueOffline = currentTime < expiryDate
        Log.info(
            TAG,
            "Current time: $currentTime, expiry date: $expiryDate. Can continue offline: $canContinueOffline"
        )
        return canContinueOffline
    }

    override fun setExpiryDateSeconds(expiryDateSeconds: Double) {
        // The fractional part is dropped toward zero, so 99.9 is stored as 99.
        reader.putLong(OFFLINE_EXPIRY_DATE_SECONDS_SETTING, expiryDateSeconds.toLong())
    }
}
