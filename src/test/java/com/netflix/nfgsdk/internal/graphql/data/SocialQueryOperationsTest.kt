/*
 * Tests the current player's social queries and the player-lookup queries. Each writes its
 * variables as JSON and reads an answer through its generated adapter into nested fragment and
 * union types. Answers come either from ask against the backend, or from data parsing a literal
 * response when the backend's own answer cannot be read. Each player is split into fragment views
 * (playerFields, presenceFields, socialEvidenceFields, blockFields), and a lookup by id or handle
 * returns a union of the player and a not-found error. The privacy test writes a setting and reads
 * it back, so both of its calls share a state from signedIn.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.exception.NoDataException
import com.apollographql.apollo.exception.NullOrMissingField
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.signedIn
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageReceived
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSetEnd
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresenceUpdated
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The current player's social lists (friends, invitations both ways, recommendations, blocks). Each
 * player in them is read through the playerFields fragment, whose adapter names its id field with a
 * string this source hides (it holds ""), so a server answer with the player's id fails to read.
 */
class SocialQueryOperationsTest {
    private val playerFields = """"id":"PLAYER-ANA","publicIdentity":{"handle":{"fullHandle":"Ana#1001"}},
        "profileIcon":{"__typename":"NGPPlayer_ProfileIcon","url":"https://example.invalid/ana.png"}"""
    /**
     * Presence, social evidence and block values spliced into a player object by string template,
     * so a literal answer can satisfy every fragment the player spreads besides playerFields.
     */
    private val otherFragments = """"presence":{"status":"ONLINE","app":{"game":{"gameId":1,"title":"The Game"}},"activeAt":null},
        "socialEvidence":[{"type":"SAME_ACCOUNT"}],"block":{"status":"NONE","createdAt":null}"""

    @Test
    fun theStandInsFriendsAnswerFailsInThePlayerFieldsFragmentWhileItsIdNameIsHidden() {
        // ask(Utilities()) fails in the player read, and the NoDataException thrown from ask
        // carries a NullOrMissingField as its cause.
        val error = assertThrows(NoDataException::class.java) { ask(Utilities()) }.cause
        assertTrue(error is NullOrMissingField)
        assertTrue(error!!.message!!.startsWith("Field '' is missing"))
    }

    /** A player object that carries the hidden (empty) field name reads, with every fragment it spreads. */
    @Test
    fun recommendationsReadEachFragmentOfTheirPlayer() {
        // The player object holds its id under the same key the fragment's adapter reads, so
        // playerFields.id comes back as PLAYER-DEV; profileIcon is null, which the fragment
        // accepts.
        val current = data(NgpFriendshipRecommendedFriendsQuery(), """{"data":{"ngpCurrentPlayer":{"__typename":"NGPCurrentPlayer","id":"ME",
            "friendshipRecommendations":[{"recommendationReason":"SAME_ACCOUNT","player":{"__typename":"NGPPlayer","":"PLAYER-DEV",
            "publicIdentity":{"handle":{"fullHandle":"Dev#1004"}},"profileIcon":null,$otherFragments}}]}}}""")
            .ngpCurrentPlayer!!.onNGPCurrentPlayer
        // single() also asserts that the list holds exactly one recommendation.
        val recommendation = current.friendshipRecommendations.single()
        assertEquals(RecommendationReason.SAME_ACCOUNT, recommendation.recommendationReason)
        val player = recommendation.player
        assertEquals("PLAYER-DEV", player.playerFields.id)
        assertEquals("Dev#1004", player.playerFields.publicIdentity!!.handle!!.fullHandle)
        // presence, app and game are nullable, hence the !!; the ONLINE status and gameId 1 come
        // from otherFragments.
        assertEquals(NGPPresence_Status.ONLINE, player.presenceFields.presence!!.status)
        assertEquals(1, player.presenceFields.presence!!.app!!.game!!.gameId)
        // The social-evidence type is compared through rawValue, the block status through value,
        // since the two types expose their string under different names.
        assertEquals("SAME_ACCOUNT", player.socialEvidenceFields.socialEvidence.single().type.rawValue)
        assertEquals("NONE", player.blockFields.block.status.value)
    }

    @Test
    fun blocksReceivedAndSentInvitationsReadTheirListsAroundThePlayer() {
        // A minimal player object with null publicIdentity and profileIcon, used as the single
        // entry of the blocks list.
        val player = """{"__typename":"NGPPlayer","":"PLAYER-ELI","publicIdentity":null,"profileIcon":null}"""
        val blocks = data(PlayerPrivacyBlocksQuery(), """{"data":{"ngpCurrentPlayer":{"__typename":"NGPCurrentPlayer","id":"ME",
            "blocks":[{"createdAt":"2024-01-01T00:00:00.000Z","player":$player}]}}}""").ngpCurrentPlayer!!.onNGPCurrentPlayer.blocks
        assertEquals("PLAYER-ELI", blocks.single().player.playerFields.id)

        // An empty friendshipSentInvitations array reads as an empty list, not null, and the
        // current player's id still comes through.
        val sent = data(NgpFriendshipInvitationsSentQuery(), """{"data":{"ngpCurrentPlayer":{"__typename":"NGPCurrentPlayer","id":"ME",
            "friendshipSentInvitations":[]}}}""").ngpCurrentPlayer!!.onNGPCurrentPlayer
        assertEquals("ME", sent.id)
        assertTrue(sent.friendshipSentInvitations.isEmpty())

        // A null ngpCurrentPlayer root reads as a null field, with no fragment read at all.
        val received = data(NgpFriendshipInvitationsReceivedQuery(), """{"data":{"ngpCurrentPlayer":null}}""")
        assertNull(received.ngpCurrentPlayer)
    }

    @Test
    fun presenceReadsEachPlayerOrItsNotFoundError() {
        // CpuMetricsCollectorInitializer takes a list of user ids and writes it as userIds in the
        // order given.
        val query = CpuMetricsCollectorInitializer(listOf("PLAYER-ANA", "NOBODY"))
        assertEquals("""{"userIds":["PLAYER-ANA","NOBODY"]}""", variables(query))

        // Destructuring takes the first two entries in request order: PLAYER-ANA found, NOBODY
        // answered with the not-found branch.
        val (ana, nobody) = ask(query).ngpPlayers!!
        val presence = ana.onNGPPlayer!!.presence!!
        assertEquals(NGPPresence_Status.ONLINE, presence.status)
        assertEquals("The Game", presence.app!!.title)
        // isPlayingSameGame comes back true for this player from the backend's answer.
        assertEquals(true, presence.isPlayingSameGame)
        assertNull(ana.onNGPPlayerNotFoundError)
        assertEquals("Player not found", nobody.onNGPPlayerNotFoundError!!.localizedDescription!!.value)
    }

    @Test
    fun playersByIdAndByHandleReadTheNotFoundBranch() {
        // Same userIds shape as the presence query; here the not-found branch echoes the requested
        // id as playerId.
        val social = NgpPlayersSocialQuery(listOf("NOBODY"))
        assertEquals("""{"userIds":["NOBODY"]}""", variables(social))
        assertEquals("NOBODY", ask(social).ngpPlayers!!.single().onNGPPlayerNotFoundError!!.playerId)

        // PreferredLanguageSetEnd with only handle Present is written as {"handle":"Nobody#0000"}
        // under the handle variable.
        val byHandle = NgpPlayerByHandleQuery(PreferredLanguageSetEnd(handle = Optional.present("Nobody#0000")))
        assertEquals("""{"handle":{"handle":"Nobody#0000"}}""", variables(byHandle))
        val player = ask(byHandle).ngpPlayer!!
        assertNull(player.onNGPPlayer)
        // For a handle lookup, the not-found error's playerId carries the handle that was asked
        // for.
        assertEquals("Nobody#0000", player.onNGPPlayerNotFoundError!!.playerId)
    }

    @Test
    fun anAcknowledgementSendsItsReadTimesAndReadsThemBack() {
        // readAt is Optional and Present here, so it is written next to playerId for the one entry
        // in the input list.
        val acknowledge = CompositeMetrics(listOf(BridgeMessageReceived("PLAYER-ANA", Optional.present("2024-05-01T00:00:00.000Z"))))
        assertEquals("""{"input":[{"playerId":"PLAYER-ANA","readAt":"2024-05-01T00:00:00.000Z"}]}""", variables(acknowledge))

        // The success branch lists the acknowledged notifications with the same readAt and also
        // returns the current player, whose id is checked only for being non-empty.
        val success = ask(acknowledge).ngpSocial_acknowledgeFriend.onNGPSocial_AcknowledgeNotificationSuccess!!
        assertEquals("2024-05-01T00:00:00.000Z", success.notifications!!.single().readAt)
        assertTrue(success.ngpCurrentPlayer!!.id.isNotEmpty())
    }

    @Test
    fun aPrivacySettingUpdatedIsReadBack() {
        // Both calls use this state, so the query sees the scope the mutation has just set.
        val state = signedIn()
        ask(NpgPrivacySettingUpdateMutation(SocialPresenceUpdated("ONLINE_STATUS", SocialPresentActionSheetStart.FRIENDS)), state)
        val settings = ask(NpgPrivacySettingQuery(), state).ngpCurrentPlayer!!.privacySettings.settings!!
        // settings holds nullable entries, so the lookup by id uses !! on each; single also
        // requires exactly one ONLINE_STATUS entry.
        assertEquals(SocialPresentActionSheetStart.FRIENDS, settings.single { it!!.id == "ONLINE_STATUS" }!!.scope)
    }

    /** Public users by id: a found user's handle, a not-found error's description and a null entry, each in the document's shape. */
    @Test
    fun publicUsersReadEachEntryByItsType() {
        val query = NgpPublicUsersQuery(listOf("U1", "U2"))
        assertEquals("""{"userIds":["U1","U2"]}""", variables(query))
        // Three entries for two ids: a found user, a not-found error and a null, which the list
        // accepts because its items are nullable.
        val users = data(query, """{"data":{"ngpPublicUsers":[
            {"__typename":"NGPPublicUser","id":"U1","publicIdentity":{"__typename":"PublicIdentity","handle":{"fullHandle":"Ana#1001"}}},
            {"__typename":"NGPPublicUserNotFoundError","userId":"U2","localizedDescription":{"value":"No such user"}},null]}}""").ngpPublicUsers!!
        assertEquals("Ana#1001", users[0]!!.onNGPPublicUser!!.publicIdentity!!.handle!!.fullHandle)
        assertNull(users[0]!!.onNGPPublicUserNotFoundError)
        assertEquals("No such user", users[1]!!.onNGPPublicUserNotFoundError!!.localizedDescription!!.value)
        assertNull(users[2])
    }
}
