/*
 * Opens the game details screen as a full activity that holds a single GdpFragment.
 * startGdpActivity packs the game id, an optional shared metadata UUID and the tracking info
 * string into intent extras. On a fresh onCreate, the companion getters read those extras back and
 * pass them to GdpFragment.newInstance. The screen slides up on open and slides down on close. API
 * 34 and newer register both animations with overrideActivityTransition in onCreate; older
 * versions use overridePendingTransition in onCreate and in finish.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

/**
 * This class represents the GDP [android.app.Activity] that is shown when the GDP UI flow is
 * launched. It hosts the [GdpFragment].
 */
class GdpActivity() : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityName.GamesDetailPageActivity

    override fun finish() {
        super.finish()
        // Below API 34 the close animation is set right after super.finish(); the 0 enter resource
        // leaves the activity underneath unanimated.
        if (VERSION.SDK_INT < VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(0, R.anim.slide_down)
        }
    }

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
    override fun getUiScreen() = AppView.gameDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 34 and newer both directions are registered once here, so finish() does nothing
        // extra on these versions.
        if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_up,
                0,
            )
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                0,
                R.anim.slide_down,
            )
        } else {
            // Older versions only get the opening animation here; the closing one is applied in
            // finish().
            overridePendingTransition(R.anim.slide_up, 0)
        }

        setContentView(R.layout.game_details_page_activity)

        // Attach the fragment if this activity is freshly created.
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the fragment with its own arguments,
            // so the extras are read only on first creation.
            val intent = intent

            val gameId = getGameId(intent)

            val sharedMetadataUuid = getSharedMetadataUuid(intent)

            val trackingInfo = getTrackingInfo(intent)

            // R.id.container comes from the layout set just above, so setContentView must run
            // before this transaction.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    GdpFragment.newInstance(gameId, sharedMetadataUuid, trackingInfo),
                    "GdpFragment",
                )
                .commit()
        }
    }

    /**
     * This class contains the arguments required to launch the GDP activity. This ensures that they
     * are properly bundled and extracted from the intent.
     */
    companion object {
        private const val ARG_KEY_GAME_ID = "GdpActivity_ARG_KEY_GAME_ID"

        /**
         * When the extra is missing, the game id falls back to 0.
         */
        private fun getGameId(intent: Intent) = intent.getIntExtra(ARG_KEY_GAME_ID, 0)

        private const val ARG_KEY_TRACKING_INFO = "GdpActivity_ARG_KEY_TRACKING_INFO"

        /**
         * Returns null when the extra is absent or when GameTrackingInfo.parse throws, so bad
         * tracking data never stops the screen from opening.
         */
        private fun getTrackingInfo(intent: Intent): GameTrackingInfo? {
            val serializedJson = intent.getStringExtra(ARG_KEY_TRACKING_INFO)
            return serializedJson?.let {
                try {
                    GameTrackingInfo.parse(it)
                } catch (e: Exception) {
                    null
                }
            }
        }

        private const val ARG_KEY_SHARED_METADATA_UUID = "GdpActivity_ARG_KEY_SHARED_METADATA_UUID"

        private fun getSharedMetadataUuid(intent: Intent) = intent.getStringExtra(ARG_KEY_SHARED_METADATA_UUID)

        fun startGdpActivity(
            activity: NetflixActivity,
            netflixActivitySessionKey: String,
            gameId: Int,
            sharedMetadataUUID: String?,
            trackingInfo: TrackingInfo,
        ) {
            val intent = Intent(activity, GdpActivity::class.java)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            intent.putExtra(ARG_KEY_GAME_ID, gameId)
            intent.putExtra(ARG_KEY_SHARED_METADATA_UUID, sharedMetadataUUID)
            // The tracking info is sent as its toString() text, which getTrackingInfo later passes
            // to GameTrackingInfo.parse; text that parse rejects reaches the fragment as null.
            intent.putExtra(ARG_KEY_TRACKING_INFO, trackingInfo.toString())
            activity.startActivity(intent)
        }
    }
}
