/*
 * Shows a parental birth-year gate in its own activity, so that suspend callers can wait for a
 * pass or fail result. showParentalGateAndWaitForResult starts the activity with a session key and
 * waits on NetflixActivityResultHolder for the result under that key. The activity shows
 * PlayerGateDialog, whose callbacks set activityResult and finish; getNetflixActivityResult
 * exposes that value. showIfConfigured wraps this flow: a disabled location opens menu settings at
 * once, otherwise settings open only after a pass. The gate location travels in an intent extra.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.util.ActivitySetup

class PlayerGateDialogActivity : SdkBaseActivity() {
    /**
     * Stays null until a dialog callback runs, so finishing any other way reports EndUiFlow.
     */
    private var activityResult: NetflixActivityResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.prepare(this)
        PlayerGateDialog.showIfConfigured(
            supportFragmentManager,
            readGateLocation(),
            null,
            onDialogCancelled = ::onFailed,
            onBirthYearValidated = ::onPassed
        )
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.Unknown

    /**
     * EndUiFlow is not an EndParentalGate, so a waiting caller's cast yields null and it treats
     * the gate as Failed.
     */
    override fun getNetflixActivityResult(): NetflixActivityResult =
        activityResult ?: NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView =
        AppView.parentalControlsModal

    override fun trackingInfo(): TrackingInfo {
        return readGateLocation().toTrackingInfo()
    }

    private fun readGateLocation(): PlayerGateLocation {
        // The safe cast means a missing or wrongly typed extra falls back to IN_GAME_MENU, in both
        // onCreate and trackingInfo.
        return intent.getSerializableExtra(PLAYER_GATE_LOCATION_EXTRA_NAME) as? PlayerGateLocation
            ?: PlayerGateLocation.IN_GAME_MENU
    }

    private fun onPassed(birthYear: Int) {
        // The result is stored before finish(), so it is already set when the activity ends.
        activityResult = NetflixActivityResult.EndParentalGate(ParentalGateResult.Passed)
        finish()
    }

    private fun onFailed() {
        // This path covers a dialog cancelled by the user and one dismissed after too many failed
        // attempts.
        activityResult = NetflixActivityResult.EndParentalGate(ParentalGateResult.Failed)
        finish()
    }

    companion object {
        private const val PLAYER_GATE_LOCATION_EXTRA_NAME = "PlayerGateDialogActivity_player_gate_location"

        private fun Context.startGateActivity(location: PlayerGateLocation, playerGateSessionKey: String, useNewTask: Boolean) {
            val intent = Intent(this, PlayerGateDialogActivity::class.java).apply {
                if (useNewTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra(PLAYER_GATE_LOCATION_EXTRA_NAME, location)
                // Puts the caller's session key on the intent, tying this activity to the key the
                // caller waits on.
                NetflixActivity.addNetflixActivitySessionKey(this, playerGateSessionKey)
            }
            startActivity(intent)
        }

        suspend fun showIfConfigured(
            context: Context,
            location: PlayerGateLocation,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            // When the location is disabled, no gate is shown and settings open straight away.
            if (!PlayerGateConfigProvider.playerGateConfigProvider.isLocationEnabled(location)) {
                context.openMenuSettings()
                return
            }

            val locationResult = showParentalGateAndWaitForResult(context, location, netflixActivitySessionKey, newTask)
            // On Failed the user stays where they are; settings open only on Passed.
            if (locationResult == ParentalGateResult.Passed) {
                context.openMenuSettings()
            }
        }

        suspend fun showParentalGateAndWaitForResult(
            context: Context,
            location: PlayerGateLocation,
            netflixActivitySessionKey: String,
            newTask: Boolean = false
        ): ParentalGateResult {
            // The lambda launches the activity. Any result that is not EndParentalGate becomes
            // null here and then Failed below.
            val result = NetflixActivityResultHolder.waitForNetflixActivityResult(netflixActivitySessionKey) {
                context.startGateActivity(location, netflixActivitySessionKey, newTask)
            } as? NetflixActivityResult.EndParentalGate

            return result
                ?.result
                ?: ParentalGateResult.Failed
        }

        private fun Context.openMenuSettings() {
            // Each call generates a fresh session key for the settings activity.
            MenuActivity.startMenuSettingsActivity(
                this,
                sessionKey = NetflixActivitySessionKeyGenerator.generate("menuSettingsActivity")
            )
        }
    }
}
