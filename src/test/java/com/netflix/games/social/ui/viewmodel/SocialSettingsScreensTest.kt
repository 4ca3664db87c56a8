package com.netflix.games.social.ui.viewmodel

import android.os.Looper
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.findfriends.FindFriendsViewModel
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
 * refuses is not shown; a player found by handle is sent a friend request.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSettingsScreensTest {
    /** The social feature's privacy setting and handle lookup; every other call is unused here. */
    private class Feature(private val setAnswer: NetflixResult<SocialOperationResult>) : FakeSocialUiAgent(NetflixResult.withError(-1, "none")) {
        val sent = mutableListOf<Any>()
        override suspend fun getActionSheetStart() = NetflixResult.withData(SocialPresentActionSheetStart.FRIENDS)
        override suspend fun sendPresentActionSheet(start: SocialPresentActionSheetStart) = setAnswer.also { sent += start }
        override suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialPlayer> =
            if (handle == "ben") NetflixResult.withData(SocialPlayer("PLAYER-BEN", "ben", socialRelationship = SocialRelationship.NONE))
            else NetflixResult.withError(-6401, "not found")
        override suspend fun sendFriendRequest(playerId: String) =
            NetflixResult.withData(SocialOperationResult(playerId)).also { sent += playerId }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The settings view model works on Dispatchers.IO: wait for it, then run what it posted back. */
    private fun settle() {
        repeat(50) { Thread.sleep(20); idle() }
    }

    @Test
    fun visibilityShowsTheSettingInForceAndOnlyAChoiceTheServerTook() {
        val refused = Feature(NetflixResult.withError(-6301, "not now"))
        val viewModel = OnlineVisibilityViewModel(refused, AppView.gameSocialOnlineVisibility)
        viewModel.setVisible(true)
        settle()
        assertEquals(OnlineVisibilitySetting.ONLY_FRIENDS, viewModel.onlineVisibility.value)
        assertEquals(false, viewModel.loading.value)

        viewModel.uiEventHandler.onUiEvent(VisibilityEvent.SelectVisibility(OnlineVisibilitySetting.ONLY_YOU))
        settle()
        assertEquals(listOf<Any>(SocialPresentActionSheetStart.YOU), refused.sent)
        assertEquals(OnlineVisibilitySetting.ONLY_FRIENDS, viewModel.onlineVisibility.value)
        assertEquals(true, viewModel.errors.value.showError)

        val taken = OnlineVisibilityViewModel(Feature(NetflixResult.withData(SocialOperationResult("GAME_PRESENCE"))), AppView.gameSocialOnlineVisibility)
        taken.uiEventHandler.onUiEvent(VisibilityEvent.SelectVisibility(OnlineVisibilitySetting.ONLY_YOU))
        settle()
        assertEquals(OnlineVisibilitySetting.ONLY_YOU, taken.onlineVisibility.value)
    }

    @Test
    fun aPlayerFoundByHandleIsSentAFriendRequest() {
        val feature = Feature(NetflixResult.withError(-1, "none"))
        val viewModel = FindFriendsViewModel(feature, AppView.gameSocialFindFriends)
        viewModel.findByHandle(" nobody ")
        idle()
        assertEquals(null, viewModel.state.value.found)
        assertEquals("not found", viewModel.state.value.error)

        viewModel.findByHandle("ben ")
        idle()
        viewModel.sendFriendRequest(viewModel.state.value.found!!.playerId)
        idle()
        assertEquals(listOf<Any>("PLAYER-BEN"), feature.sent)
        assertEquals(setOf("PLAYER-BEN"), viewModel.state.value.requested)
    }
}
