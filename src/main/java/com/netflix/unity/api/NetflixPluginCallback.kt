package com.netflix.unity.api

/**
 * The game's listener for SDK events (registerNetflixCallback), each handed over as the JSON of a
 * [NetflixEvent]. Without one, the events go to the game through UnityPlayer.UnitySendMessage.
 */
interface NetflixPluginCallback {
    fun onNfEvent(eventJson: String)

    fun onProfileEvent(eventJson: String)

    fun onSocialEvent(eventJson: String)
}
