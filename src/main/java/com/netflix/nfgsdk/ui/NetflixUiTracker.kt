package com.netflix.nfgsdk.ui

/**
 * Whether the SDK's screens show over the game, as the game-session logger hears it (missing from
 * the first commit, written from GameSessionLogger): the SDK UI's visibility tracker under its names.
 */
class NetflixUiTracker(private val tracker: SdkUiVisibilityTracker) {
    interface Listener {
        fun onUiVisible()

        fun onUiHidden()
    }

    fun addListener(listener: Listener) {
        tracker.addSdkUiListener(object : SdkUiVisibilityTracker.Listener {
            override fun onSdkUiVisible() = listener.onUiVisible()

            override fun onSdkUiHidden() = listener.onUiHidden()
        })
    }

    fun isUiVisible(): Boolean = tracker.isSdkUiVisible
}
