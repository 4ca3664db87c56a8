/*
 * Drives `OnlineVisibilityViewModel` and `SearchViewModel` over `Feature`, a fake that records
 * what each screen sends. The visibility model works on `Dispatchers.IO`, so its tests poll with
 * `settle`. The search model's work finishes on the main looper, so `idle` is enough. The
 * assertions read both the view models' state and the fake's records: `sent` holds the visibility
 * choices and `lookedUp` holds the handles searched.
 */
package com.netflix.games.social.ui.viewmodel

import android.os.Looper
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SearchState
import com.netflix.games.social.ui.d.SearchViewModel
import com.netflix.games.social.ui.search.event.SearchEvent
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.players.events.VisibilityEvent
import com.netflix.games.social.ui.settings.OnlineVisibilityViewModel
import com.netflix.mediaclient.util.NetworkState
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The online visibility and find friends screens: the setting in force is read and a choice the server
 * refuses is not shown; the handle search refuses the player's own handle, keeps a handle no player has in
 * its field, hands any other failure to the screen's dialog and publishes a player found.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSettingsScreensTest {
    /** The social feature's privacy setting and handle lookup; every other call is unused here. */
    private class Feature(private val setAnswer: NetflixResult<SocialOperationResult>) : FakeSocialUiAgent(NetflixResult.withError(-1, "none")) {
        /**
         * Each visibility start passed to `sendPresentActionSheet`, in order, whether or not the
         * server took it.
         */
        val sent = mutableListOf<Any>()
        /**
         * The setting in force is always FRIENDS, which the screen shows as ONLY_FRIENDS.
         */
        override suspend fun getActionSheetStart() = NetflixResult.withData(SocialPresentActionSheetStart.FRIENDS)
        override suspend fun sendPresentActionSheet(start: SocialPresentActionSheetStart) = setAnswer.also { sent += start }
        val lookedUp = mutableListOf<String>()
        /**
         * The own-handle check compares against this handle, "Me#1000".
         */
        override fun getCurrentPlayer() = SocialPlayer("PLAYER-ME", "Me#1000", socialRelationship = SocialRelationship.NONE)
        override suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialPlayer> {
            lookedUp += handle
            // "ben" is found, "nobody" gets the not-found status code, and any other handle fails
            // with -6401.
            return when (handle) {
                "ben" -> NetflixResult.withData(SocialPlayer("PLAYER-BEN", "ben", socialRelationship = SocialRelationship.NONE))
                "nobody" -> NetflixResult.withError(StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value, "not found")
                else -> NetflixResult.withError(-6401, "offline")
            }
        }
    }

    /**
     * Runs only the tasks already queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The settings view model works on Dispatchers.IO: wait for it, then run what it posted back. */
    private fun settle() {
        // Fifty rounds of 20 ms give the IO work about one second, idling the main looper after
        // each round so results posted back are applied.
        repeat(50) { Thread.sleep(20); idle() }
    }

    @Test
    fun visibilityShowsTheSettingInForceAndOnlyAChoiceTheServerTook() {
        // The server refuses every visibility choice with -6301.
        val refused = Feature(NetflixResult.withError(-6301, "not now"))
        val viewModel = OnlineVisibilityViewModel(refused, AppView.gameSocialOnlineVisibility)
        // Becoming visible reads the setting in force. Once the read is done, loading is false.
        viewModel.setVisible(true)
        settle()
        assertEquals(OnlineVisibilitySetting.ONLY_FRIENDS, viewModel.onlineVisibility.value)
        assertEquals(false, viewModel.loading.value)

        viewModel.uiEventHandler.onUiEvent(VisibilityEvent.SelectVisibility(OnlineVisibilitySetting.ONLY_YOU))
        settle()
        // The choice ONLY_YOU is sent as the start YOU.
        assertEquals(listOf<Any>(SocialPresentActionSheetStart.YOU), refused.sent)
        // Because it was refused, the shown setting stays ONLY_FRIENDS and the error dialog is
        // raised.
        assertEquals(OnlineVisibilitySetting.ONLY_FRIENDS, viewModel.onlineVisibility.value)
        assertEquals(true, viewModel.errors.value.showError)

        // A fresh model whose server accepts. It is never made visible, so no read replaces the
        // choice after it is taken.
        val taken = OnlineVisibilityViewModel(Feature(NetflixResult.withData(SocialOperationResult("GAME_PRESENCE"))), AppView.gameSocialOnlineVisibility)
        taken.uiEventHandler.onUiEvent(VisibilityEvent.SelectVisibility(OnlineVisibilitySetting.ONLY_YOU))
        settle()
        assertEquals(OnlineVisibilitySetting.ONLY_YOU, taken.onlineVisibility.value)
    }

    @Test
    fun theHandleSearchRefusesTheOwnHandleKeepsANotFoundInTheFieldAndPublishesAPlayerFound() {
        val feature = Feature(NetflixResult.withError(-1, "none"))
        // Created straight from the factory, with no ViewModelStore.
        val search = SearchViewModel.factory(feature, AppView.gameSocialFindFriends).create(SearchViewModel::class.java)
        val published = mutableListOf<String>()
        // With the Unconfined dispatcher, each published id is appended as soon as it is emitted.
        CoroutineScope(Dispatchers.Unconfined).launch { search.publishedPlayers.collect { published += it } }

        // The own handle in a different case is still refused.
        search.eventHandler.onUiEvent(SearchEvent.Submit("ME#1000"))
        idle()
        assertEquals(StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value, (search.latestState.value as SearchState.Error).error.code)
        // The refusal happens before any lookup, so nothing is recorded.
        assertEquals(emptyList<String>(), feature.lookedUp)

        search.eventHandler.onUiEvent(SearchEvent.Submit("nobody"))
        idle()
        // A not-found result stays in the field as an Error state, and no dialog is shown.
        assertEquals(StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value, (search.latestState.value as SearchState.Error).error.code)
        assertEquals(false, search.errors.value.showError)

        // Any other failure goes to the screen's error dialog, and the field is cleared.
        search.eventHandler.onUiEvent(SearchEvent.Submit("offline"))
        idle()
        // Any other failure clears the field back to Idle.
        assertEquals(SearchState.Idle, search.latestState.value)
        assertEquals(true, search.errors.value.showError)

        search.eventHandler.onUiEvent(SearchEvent.Submit("ben"))
        idle()
        // A player found also leaves the field Idle, and the player's id is published.
        assertEquals(SearchState.Idle, search.latestState.value)
        assertEquals(listOf("PLAYER-BEN"), published)
        // Three lookups are recorded, and the own handle is never among them.
        assertEquals(listOf("nobody", "offline", "ben"), feature.lookedUp)
    }
}
