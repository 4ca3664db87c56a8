package com.netflix.games.social.ui

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.BlockedPlayersActivity
import com.netflix.games.social.BlockedPlayersScreen
import com.netflix.games.social.FindFriendsActivity
import com.netflix.games.social.FriendsListActivity
import com.netflix.games.social.FriendsScreen
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.d.SearchViewModel
import com.netflix.games.social.ui.findfriends.FindFriendsViewModel
import com.netflix.games.social.ui.search.event.SearchEvent
import com.netflix.mediaclient.StatusCode
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.games.social.ui.viewmodel.BlockedPlayersCollector
import com.netflix.games.social.ui.viewmodel.FriendsMetricsCollector
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.games.social.ui.viewmodel.events.UiEvent as FriendsScreenUiEvent
import com.netflix.mediaclient.service.nrts.model.NrtsMessage
import com.netflix.mediaclient.util.NetworkState
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The social screens as the game menu and the game's player panel open them, over the social agent
 * the SDK's start makes, against the stand-in backend: the friends list is the signed-in player's, a search
 * for the player's own handle on the add friends screen is refused, a
 * player found by handle on the add friends screen is invited and joins the list, a player blocked
 * from the player card joins the blocked list and one unblocked from the blocked list leaves it, an invitation accepted and a friend removed from their
 * cards change the friends list, and a friendship the server tells of over NRTS reaches
 * the friends list through the agent's NRTS events handler.
 */
@RunWith(RobolectricTestRunner::class)
class SocialScreensTest {
    private val fixture = SocialWorld()
    private val shown = mutableListOf<ActivityController<out Activity>>(Robolectric.buildActivity(Activity::class.java).setup())
    private val menu: Activity = shown.first().get()

    /** The screens close after each test, so that their composition (spinners, sheets) leaves nothing for a later test's UI dispatcher. */
    @After
    fun close() {
        shown.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Before
    fun online() {
        TestPlatform.online()
    }

    /**
     * The screen the last launcher started, built and shown. (With no platform under test, each SDK
     * screen also starts the game's launcher activity as it opens: those are passed over.)
     */
    private fun <T : Activity> opened(type: Class<T>): T {
        var intent = shadowOf(menu).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) intent = shadowOf(menu).nextStartedActivity
        assertNotNull(type.name, intent)
        return Robolectric.buildActivity(type, intent).setup().also { shown += it }.get()
    }

    @Test
    fun theFriendsScreenListsTheSignedInPlayersFriendsAndRequests() {
        FriendsScreen.open(menu)
        val friends = ViewModelProvider(opened(FriendsListActivity::class.java))[FriendsMetricsCollector::class.java]
        waitFor { friends.state.value.friends.size == 2 }
        assertEquals(friends.state.value.toString(), setOf("Ana#1001", "Ben#1002"), friends.state.value.friends.map { it.handle }.toSet())
        waitFor { friends.state.value.requests.isNotEmpty() }
        assertEquals(listOf("Cleo#1003"), friends.state.value.requests.map { it.handle })
        // The first commit's screen shows them as its sections: the requests received, then the friends.
        val sections = runBlocking { friends.friendEntries.first() }
        assertEquals(
            listOf(listOf("PLAYER-CLEO"), listOf("PLAYER-ANA", "PLAYER-BEN")),
            sections.map { section -> section.items.map { it.id }.sorted() },
        )
    }

    @Test
    fun aFriendAddedByHandleIsInvitedAndJoinsTheList() {
        FriendsScreen.open(menu)
        val friends = ViewModelProvider(opened(FriendsListActivity::class.java))[FriendsMetricsCollector::class.java]
        waitFor { friends.state.value.friends.size == 2 }
        // The screen's add friends button.
        friends.uiEventHandler.onUiEvent(FriendsScreenUiEvent.Invite)
        val findFriends = opened(FindFriendsActivity::class.java)
        val add = ViewModelProvider(findFriends)[FindFriendsViewModel::class.java]
        // The screen's handle search (the first commit's SearchViewModel, in the activity's store).
        val search = ViewModelProvider(findFriends, SearchViewModel.factory(fixture.social, AppView.gameSocialFindFriends))[SearchViewModel::class.java]
        // Its own check: the player's own handle, in any case, is refused before any lookup.
        search.eventHandler.onUiEvent(SearchEvent.Submit(fixture.myHandle.uppercase()))
        waitFor { search.latestState.value is SearchState.Error }
        assertEquals(StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value, (search.latestState.value as SearchState.Error).error.code)
        assertEquals(null, add.state.value.found)

        search.eventHandler.onUiEvent(SearchEvent.Submit("Dev#1004"))
        waitFor { search.publishedPlayers.replayCache.isNotEmpty() }
        assertEquals(search.latestState.value.toString(), listOf("PLAYER-DEV"), search.publishedPlayers.replayCache)
        // The screen shows the player the search published (FindFriendsScreen hands it on so).
        add.show(search.publishedPlayers.replayCache.single())
        waitFor { add.state.value.found != null }
        assertEquals(add.state.value.toString(), "PLAYER-DEV", add.state.value.found?.playerId)

        add.sendFriendRequest("PLAYER-DEV")
        waitFor { "PLAYER-DEV" in add.state.value.requested }
        // The stand-in's players accept an invitation at once.
        assertTrue("PLAYER-DEV" in fixture.me.friends)
        // Back on the friends list, which fetches its friends again as it shows.
        friends.refresh(NetworkState(true))
        waitFor { friends.state.value.friends.size == 3 }
        assertEquals(setOf("Ana#1001", "Ben#1002", "Dev#1004"), friends.state.value.friends.map { it.handle }.toSet())
    }

    @Test
    fun blockingFromThePlayerCardMovesThePlayerToTheBlockedListAndUnblockingTakesThemOff() {
        BlockedPlayersScreen.open(menu)
        val blocked = ViewModelProvider(opened(BlockedPlayersActivity::class.java))[BlockedPlayersCollector::class.java]
        waitFor { blocked.state.value.players.isNotEmpty() }
        assertEquals(blocked.state.value.toString(), listOf("Eli#1005"), blocked.state.value.players.map { it.handle })

        SocialUtil.showPlayerCard(menu, "PLAYER-FIN")
        val card = ViewModelProvider(opened(InGameSocialActivity::class.java))[InGameSocialViewModel::class.java]
        waitFor { card.state.value.player != null }
        assertEquals("Fin#1006", card.currentPlayerName())
        // The card's block (its menu's), then the block sheet's confirmation.
        waitFor { card.liveFriends.value is FetchState.Success }
        assertEquals("Fin#1006", (card.liveFriends.value as FetchState.Success).data.handle)
        card.uiEventHandler.onUiEvent(PlayerUiEvent.OnDropDownBlockPlayerClick(card.state.value.player!!, card.appView))
        waitFor { card.friendsSections.value.second is FetchState.Success }
        assertEquals("PLAYER-FIN", (card.friendsSections.value.second as FetchState.Success).data.playerId)
        card.uiEventHandler.onUiEvent(PlayerUiEvent.OnBlockPlayerConfirmedClick("PLAYER-FIN"))
        waitFor { card.state.value.step == InGameSocialViewModel.Step.DONE }
        assertTrue(card.state.value.toString(), "PLAYER-FIN" in fixture.me.blocks)
        // The card closes onto the blocked list, which fetches its players again as it shows.
        blocked.refresh(NetworkState(true))
        waitFor { blocked.state.value.players.size == 2 }
        assertEquals(setOf("Eli#1005", "Fin#1006"), blocked.state.value.players.map { it.handle }.toSet())

        // Eli's block, lifted from his card.
        SocialUtil.showPlayerCard(menu, "PLAYER-ELI")
        val eli = ViewModelProvider(opened(InGameSocialActivity::class.java))[InGameSocialViewModel::class.java]
        waitFor { eli.state.value.player != null }
        eli.act(SocialAction.UNBLOCK)
        waitFor { "PLAYER-ELI" !in fixture.me.blocks }
        waitFor { blocked.state.value.players.size == 1 }
        assertEquals(listOf("Fin#1006"), blocked.state.value.players.map { it.handle })

        // Fin's, lifted from the blocked list itself: his row opens his sheet, whose unblock goes through the agent.
        val section = runBlocking { blocked.blockedPlayersSection.first() }!!
        assertEquals(listOf("PLAYER-FIN"), section.items.map { it.id })
        blocked.uiEventHandler.onUiEvent(PlayerUiEvent.OnPlayerRowClick("PLAYER-FIN"))
        waitFor { blocked.onContactCardClicked.value is FetchState.Success }
        assertEquals("Fin#1006", (blocked.onContactCardClicked.value as FetchState.Success).data.handle)
        blocked.uiEventHandler.onUiEvent(PlayerUiEvent.OnUnblockPlayerClick("PLAYER-FIN"))
        waitFor { blocked.state.value.players.isEmpty() }
        assertFalse("PLAYER-FIN" in fixture.me.blocks)
        waitFor { blocked.onContactCardClicked.value == UiAction.None }
    }

    @Test
    fun aFriendshipAcceptedOverNrtsReachesTheFriendsScreen() {
        FriendsScreen.open(menu)
        val friends = ViewModelProvider(opened(FriendsListActivity::class.java))[FriendsMetricsCollector::class.java]
        waitFor { friends.state.value.friends.size == 2 }

        // Dev accepts the player's invitation on the server, which tells the player's social topics.
        fixture.me.friends["PLAYER-DEV"] = "2024-01-02T00:00:00.000Z"
        val me = fixture.social.getCurrentPlayerId()!!
        fixture.social.metricsHelper.handleEvent(
            "ngp-player-friendship-invite-accepted",
            NrtsMessage.TopicMessage(NrtsMessage.Payload(JSONObject().put("targetPlayerId", me).put("playerId", "PLAYER-DEV"))),
        )
        waitFor { friends.state.value.friends.size == 3 }
        assertEquals(setOf("Ana#1001", "Ben#1002", "Dev#1004"), friends.state.value.friends.map { it.handle }.toSet())
    }

    @Test
    fun thePlayerCardsFriendActionsGoThroughTheAgent() {
        FriendsScreen.open(menu)
        val friends = ViewModelProvider(opened(FriendsListActivity::class.java))[FriendsMetricsCollector::class.java]
        waitFor { friends.state.value.friends.size == 2 }

        // Cleo's invitation, accepted from her card.
        SocialUtil.showPlayerCard(menu, "PLAYER-CLEO")
        val cleo = ViewModelProvider(opened(InGameSocialActivity::class.java))[InGameSocialViewModel::class.java]
        waitFor { cleo.state.value.player != null }
        assertEquals(SocialRelationship.INCOMING_INVITE, cleo.state.value.player!!.socialRelationship)
        cleo.act(SocialAction.ACCEPT_INVITE)
        waitFor { cleo.state.value.player?.socialRelationship == SocialRelationship.CONNECTED }
        assertTrue("PLAYER-CLEO" in fixture.me.friends)

        // Ben, removed from his.
        SocialUtil.showPlayerCard(menu, "PLAYER-BEN")
        val ben = ViewModelProvider(opened(InGameSocialActivity::class.java))[InGameSocialViewModel::class.java]
        waitFor { ben.state.value.player != null }
        ben.act(SocialAction.REMOVE_FRIEND)
        waitFor { ben.state.value.player?.socialRelationship == SocialRelationship.NONE }
        assertFalse("PLAYER-BEN" in fixture.me.friends)

        waitFor { friends.state.value.friends.map { it.handle }.toSet() == setOf("Ana#1001", "Cleo#1003") }
        assertEquals(setOf("Ana#1001", "Cleo#1003"), friends.state.value.friends.map { it.handle }.toSet())
    }
}
