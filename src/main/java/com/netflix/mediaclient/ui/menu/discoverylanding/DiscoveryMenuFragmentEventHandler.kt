package com.netflix.mediaclient.ui.menu.discoverylanding

/**
 * The discovery landing's events (in no file; written from DiscoveryMenuFragment, which handles them, and the pages
 * that send them): the menu's entries, the continue-to-play button, the upsells and the licences. The page's entity
 * and paging events (EntityClicked, EntityImpression, FetchMoreGamesForSection, FetchMoreSection) carry depp's
 * entity, section and page data, out of the build with the page that renders them (README, "Screens").
 */
fun interface DiscoveryMenuFragmentEventHandler {
    fun handleEvent(event: Event)

    sealed interface Event {
        data object OpenGameHandle : Event
        data object OpenProfileSelector : Event
        data object OpenAccountSetting : Event
        data object OpenCommunityGuidelines : Event
        data object OpenHelp : Event
        data object OpenSignOut : Event
        data object OpenAchievements : Event
        data object OpenFriends : Event
        data object OpenOnlineVisibility : Event
        data object OpenBlockedPlayers : Event

        /** The continue-to-play button tapped, [expanded] telling the full button from the minimized one. */
        data class OpenContinueToPlay(val expanded: Boolean) : Event
        data object OpenContinueToPlayImpression : Event

        data object UpsellRegister : Event
        data object UpsellSignIn : Event
        data object UpsellSignUp : Event

        data object OpenLicense : Event
    }
}
