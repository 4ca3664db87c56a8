package com.netflix.mediaclient.ui.impl

/**
 * The client-log events of the SDK's own screens that outlive a single screen: the Netflix access
 * button (missing from the first commit; GameMenuButtonManager and its popup windows call it).
 */
interface SdkUICL {
    /** The button has been shown on the game's activity. */
    fun logNetflixAccessButtonPresented()

    /** The player tapped the button. */
    fun logNetflixAccessButtonSelected()

    /** The game asked for the button through the access API. */
    fun logShowNetflixAccessButtonApi()

    /** A shown button has been hidden (by the game or because its activity went away). */
    fun logHideNetflixAccessButtonApi()
}
