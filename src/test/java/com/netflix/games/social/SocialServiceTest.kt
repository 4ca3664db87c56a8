/*
 * Runs the social API built in setUp against a SocialWorld fixture. The fixture supplies the
 * application, the user agent, the social agent and the signed-in player's state, read through me.
 * Callback results come through await, and state reached on other threads through waitFor. The
 * third test drives InGameSocialViewModel through block and report and checks the player's stored
 * blocks and reports.
 */
package com.netflix.games.social

import com.netflix.cl.model.AppView
import com.netflix.games.logging.Logger
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.ui.SocialWorld
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.nfgsdk.internal.TestPlatform.Companion.await
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game's social calls as GamesSetup joins them (SocialApiImpl over SocialServiceImpl over the
 * social agent), for a signed-in player against the stand-in backend: the friends and blocks lists, presence
 * and a friend's removal are the server's, each new friend reaching the game's handler; the social modal opens
 * the player card on the player the game named, and its block and report confirmations reach the stand-in
 * backend through the social agent.
 */
@RunWith(RobolectricTestRunner::class)
class SocialServiceTest {
    private val fixture = SocialWorld()
    private val app = fixture.app
    /**
     * A getter, so each read asks the fixture again rather than keeping the player it held at
     * construction.
     */
    private val me get() = fixture.me
    private val social = fixture.social
    private lateinit var api: SocialApi

    @Before
    fun setUp() {
        // A fresh API for each test over the fixture's agents, with the boolean check always true
        // and both loggers discarding everything.
        api = SocialApiImpl(SocialServiceImpl(app, fixture.userAgent, social, { true }, Logger { _, _ -> }), Logger { _, _ -> })
    }

    @Test
    fun listsPresenceAndRemovalAreTheServersAndNewFriendsReachTheGamesHandler() {
        val added = mutableListOf<String>()
        api.registerEventHandler(object : SocialEventHandler {
            override fun onBlockAdded(profile: Profile) = Unit
            override fun onBlockRemoved(profile: Profile) = Unit
            override fun onFriendAdded(profile: Profile) { added += profile.playerId }
            override fun onFriendRemoved(profile: Profile) = Unit
            override fun onPresenceUpdated(presenceInfo: PresenceInfo) = Unit
        })
        assertEquals(listOf(Profile("PLAYER-ANA", "Ana#1001"), Profile("PLAYER-BEN", "Ben#1002")), await<List<Profile>> { api.getFriends(it) }.data)
        assertEquals(listOf(Profile("PLAYER-ELI", "Eli#1005")), await<List<Profile>> { api.getBlocks(it) }.data)
        // Loading the friends list reports each friend as added, in list order; loading the blocks
        // list adds nothing here.
        assertEquals(listOf("PLAYER-ANA", "PLAYER-BEN"), added)

        val presence = await<Map<String, PresenceInfoResult>> { api.getPresenceInfo(listOf("PLAYER-ANA", "PLAYER-BEN"), it) }.data!!
        assertEquals(PresenceStatus.ONLINE, presence.getValue("PLAYER-ANA").info!!.status)
        assertEquals(PresenceStatus.OFFLINE, presence.getValue("PLAYER-BEN").info!!.status)

        assertEquals("PLAYER-BEN", await<String> { api.removeFriend("PLAYER-BEN", it) }.data)
        // The removal reaches the fixture's player, and the next friends list reflects it.
        assertFalse("PLAYER-BEN" in me.friends)
        assertEquals(listOf(Profile("PLAYER-ANA", "Ana#1001")), await<List<Profile>> { api.getFriends(it) }.data)
    }

    @Test
    fun theSocialModalOpensThePlayerCardOnThePlayer() {
        api.showSocialModal("PLAYER-ANA")
        var card: android.content.Intent? = null
        // Polls until an activity has been started, keeping the intent that nextStartedActivity
        // takes off the queue.
        waitFor { shadowOf(app).nextStartedActivity?.also { card = it } != null }
        assertEquals(InGameSocialActivity::class.java.name, card!!.component?.className)
        assertEquals("SOCIAL_PLAYER", card!!.getStringExtra("InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"))
        assertEquals("PLAYER-ANA", card!!.getStringExtra("InGameSocialActivity.SOCIAL_PLAYER_ID"))
    }

    @Test
    fun theInGameConfirmationsBlockAndReportThePlayer() {
        val block = InGameSocialViewModel(social, AppView.gameSocialInGamePlayerCard)
        block.showBlockConfirmation("PLAYER-FIN", "Fin#1006")
        block.confirmBlock()
        // The block completes asynchronously; waiting for the step to reach DONE orders the check
        // after it.
        waitFor { block.state.value.step == InGameSocialViewModel.Step.DONE }
        assertTrue("PLAYER-FIN" in me.blocks)

        val report = InGameSocialViewModel(social, AppView.gameSocialInGamePlayerCard)
        report.showReportConfirmation("PLAYER-CLEO", "Cleo#1003")
        // The report sheet's confirmation, with the reasons chosen on it.
        report.uiEventHandler.onUiEvent(PlayerUiEvent.OnReportPlayerConfirmedClick(ReportPlayerData("PLAYER-CLEO", "Cleo#1003", true, false, "rude name")))
        waitFor { report.state.value.step == InGameSocialViewModel.Step.DONE }
        assertEquals(listOf("PLAYER-CLEO"), me.reported)
    }
}
