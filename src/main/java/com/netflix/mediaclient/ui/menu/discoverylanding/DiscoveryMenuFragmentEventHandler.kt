package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * The discovery landing's events (in no file; written from DiscoveryMenuFragment, which handles them, and the pages
 * that send them): the menu's entries, the continue-to-play button, the upsells and the licences, and the discovery
 * page's (DiscoveryDeppPage): a game's card tapped or seen, a section or the page scrolled to its end.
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

        data class EntityClicked(val entity: ServerElementEntityData, val context: Context) : Event
        data class EntityImpression(val entity: ServerElementEntityData) : Event
        data class FetchMoreGamesForSection(val section: ServerElementSectionData) : Event
        data class FetchMoreSection(val page: ServerElementPageData.PageData) : Event
    }
}
