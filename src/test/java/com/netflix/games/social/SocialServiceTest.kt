package com.netflix.games.social

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.cl.model.AppView
import com.netflix.games.ApplicationHolder
import com.netflix.games.logging.Logger
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.agent.SocialUiAgentImpl
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.await
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.cloud.database.TestAndroidKeyStore
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.SocialHandlers

/**
 * The game's social calls as GamesSetup joins them (SocialApiImpl over SocialServiceImpl over the
 * social agent), for a signed-in player against the stand-in backend: the friends and blocks lists, presence
 * and a friend's removal are the server's, each new friend reaching the game's handler; the social modal opens
 * the player card on the player the game named, and its block and report confirmations reach the stand-in
 * backend through the social agent.
 */
@RunWith(RobolectricTestRunner::class)
class SocialServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = OperationJson.signedIn()
    private val world get() = state.domain(SocialHandlers.Social::class) { SocialHandlers.Social() }
    private val me get() = world.graph(state.profile!!.guid)
    private val backend: GraphQLClient = OperationJson.client(state)

    /**
     * The stand-in backend's answers; its friends and blocks lists are written here in the form the
     * operations read, as their players' id field is named with a string this source hides (it holds "",
     * see SocialQueryOperationsTest).
     */
    private val client: GraphQLClient = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> =
            backend.mutate(request, priority, profileGuid, requestUserTokens, requestUuid)

        override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> = when (request.name()) {
            "NgpFriendshipFriends" -> players(request, "friendships", me.friends.keys)
            "NgpPlayerPrivacyBlocks" -> players(request, "blocks", me.blocks.keys)
            else -> backend.query(request, profileGuid, requestUuid)
        }
    }

    private fun <Q : Query.Data> players(request: Query<Q>, list: String, ids: Collection<String>): ApolloResponse<Q> = OperationJson.parse(request,
        """{"data":{"ngpCurrentPlayer":{"__typename":"NGPCurrentPlayer","id":"ME","$list":[""" + ids.joinToString(",") { id ->
            """{"createdAt":"2024-01-01T00:00:00.000Z","readAt":null,"player":{"__typename":"NGPPlayer","":"$id",
            "publicIdentity":{"handle":{"fullHandle":"${world.players.getValue(id).handle}"}},"profileIcon":null,"presence":{"status":"OFFLINE","app":null,"activeAt":null}}}"""
        } + "]}}}")

    private val profile: UserProfile = TestPlatform.proxy { _, _, _ -> null }
    private val userAgent: UserAgent = TestPlatform.proxy { _, name, _ ->
        when (name) {
            "graphQLClient" -> client
            "getCurrentPlayerId", "getCurrentProfileGuid" -> state.profile!!.guid
            "getCurrentProfile" -> profile
            "isCurrentProfileActivated", "isUserLoggedIn" -> false
            "isProfileReadyToUse" -> true
            else -> null
        }
    }
    private lateinit var social: SocialUiAgentImpl
    private lateinit var api: SocialApi

    @Before
    fun setUp() {
        ApplicationHolder.setApplication(app)
        TestAndroidKeyStore.install()
        social = SocialUiAgentImpl(app, { true })
        social.doInit("test", userAgent, true, SocialUiExperience.NONE, TestPlatform.proxy { _, name, _ -> if (name == "getConfigVersion") 1 else null },
            SocialFeatureFlags(blocking = FeatureFlag(true), friends = FeatureFlag(true)), WebViewConfig())
        api = SocialApiImpl(SocialServiceImpl(app, userAgent, social, { true }, Logger { _, _ -> }), Logger { _, _ -> })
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
        assertEquals(listOf("PLAYER-ANA", "PLAYER-BEN"), added)

        val presence = await<Map<String, PresenceInfoResult>> { api.getPresenceInfo(listOf("PLAYER-ANA", "PLAYER-BEN"), it) }.data!!
        assertEquals(PresenceStatus.ONLINE, presence.getValue("PLAYER-ANA").info!!.status)
        assertEquals(PresenceStatus.OFFLINE, presence.getValue("PLAYER-BEN").info!!.status)

        assertEquals("PLAYER-BEN", await<String> { api.removeFriend("PLAYER-BEN", it) }.data)
        assertFalse("PLAYER-BEN" in me.friends)
        assertEquals(listOf(Profile("PLAYER-ANA", "Ana#1001")), await<List<Profile>> { api.getFriends(it) }.data)
    }

    @Test
    fun theSocialModalOpensThePlayerCardOnThePlayer() {
        api.showSocialModal("PLAYER-ANA")
        var card: android.content.Intent? = null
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
        waitFor { block.state.value.step == InGameSocialViewModel.Step.DONE }
        assertTrue("PLAYER-FIN" in me.blocks)

        val report = InGameSocialViewModel(social, AppView.gameSocialInGamePlayerCard)
        report.showReportConfirmation("PLAYER-CLEO", "Cleo#1003")
        report.confirmReport(true, false, "rude name")
        waitFor { report.state.value.step == InGameSocialViewModel.Step.DONE }
        assertEquals(listOf("PLAYER-CLEO"), me.reported)
    }
}
