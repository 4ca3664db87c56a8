/*
 * Tests friendship, block, report, guest-claim, privacy and handle-suggestion mutations in two
 * steps: the variables JSON each operation writes, then the data its adapter reads. Answers come
 * from ask, which runs the operation against the backend, optionally with a state from signedIn,
 * or from data, which parses a literal JSON response. Sharing one state across calls matters,
 * because the repeated send, accept, block or unblock then sees the first call's effect and lands
 * on an error branch. Each union result exposes one nullable on-branch property per type, and the
 * assertions check that the other branches stay null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.signedIn
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNotificationSelected
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.type.RemoveFriendInput
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceEnd
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPlayerRowPresented
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresenceUpdated
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Friendship and privacy mutations: each sends its input as its document declares it, and the stand-in
 * backend's answer reads back through the operation's own adapter into the branch its __typename names.
 */
class SocialMutationOperationsTest {
    @Test
    fun anInvitationSentIsAcceptedAndTheFriendCanBeRemoved() {
        // The DebugEvent argument is written as {"receiverId": ...}, and the result is read from
        // ngpFriendship_sendInvitation, so this operation sends an invitation.
        val send = CpuFrequencyMetricsCollector(DebugEvent("PLAYER-FIN"))
        assertEquals("""{"input":{"receiverId":"PLAYER-FIN"}}""", variables(send))

        // One state is passed to every ask in this test, so each call sees what the earlier ones
        // changed.
        val state = signedIn()
        // The success branch echoes the receiverId that was sent, PLAYER-FIN.
        assertEquals("PLAYER-FIN", ask(send, state).ngpFriendship_sendInvitation.onNGPFriendship_SendInvitationSuccess!!.receiverId)
        // The stand-in's players accept at once, so a second invitation finds them friends.
        val again = ask(send, state).ngpFriendship_sendInvitation
        assertNull(again.onNGPFriendship_SendInvitationSuccess)
        assertNotNull(again.onNGPFriendship_FriendshipAlreadyExistsError)

        // Removal succeeds because the invitation above left the two players friends; the success
        // branch reports the removed playerId.
        val removed = ask(RemoveFriendMutation(RemoveFriendInput("PLAYER-FIN")), state).ngpFriendship_removeFriend
        assertEquals("PLAYER-FIN", removed.onNGPFriendship_RemoveFriendSuccess!!.playerId)
        // A second removal on the same state reads the not-found branch, whose description is "Not
        // friends".
        val notFriends = ask(RemoveFriendMutation(RemoveFriendInput("PLAYER-FIN")), state).ngpFriendship_removeFriend
        assertEquals("Not friends", notFriends.onNGPFriendship_FriendshipNotFoundError!!.description)
    }

    @Test
    fun aReceivedInvitationIsAcceptedOnceAndCannotThenBeRejected() {
        val state = signedIn()
        // WifiConnection's value goes out as senderId, the player whose invitation is accepted.
        val accept = CpuFrequencyMetrics(WifiConnection("PLAYER-CLEO"))
        assertEquals("""{"input":{"senderId":"PLAYER-CLEO"}}""", variables(accept))
        assertEquals("PLAYER-CLEO", ask(accept, state).ngpFriendship_acceptInvitation.onNGPFriendship_AcceptInvitationSuccess!!.senderId)
        // Asking again on the same state reads the invitation-not-found branch, because the first
        // accept used up the invitation.
        assertNotNull(ask(accept, state).ngpFriendship_acceptInvitation.onNGPFriendship_InvitationNotFoundError)

        // Rejecting after accepting finds nothing to reject; this mutation's result uses the short
        // onSuccess and onNotFound branch names instead of the prefixed ones above.
        val reject = ask(NgpFriendshipRejectInvitationMutation(LoggingEnvelope("PLAYER-CLEO")), state).ngpFriendshipRejectInvitation
        assertNull(reject.onSuccess)
        assertEquals("No invitation", reject.onNotFound!!.description)
    }

    @Test
    fun aBlockIsAddedOnceAndRemovedOnce() {
        val state = signedIn()
        // SocialGetPresenceEnd's value is written as playerId, and the success branch reports it
        // back as blockedId.
        val block = NgpPlayerPrivacyAddBlockMutation(SocialGetPresenceEnd("PLAYER-BEN"))
        assertEquals("""{"input":{"playerId":"PLAYER-BEN"}}""", variables(block))
        assertEquals("PLAYER-BEN", ask(block, state).ngpPlayerPrivacy_addPlayerBlock.onNGPPlayerPrivacy_AddPlayerBlockSuccess!!.blockedId)
        // A second identical block on the same state reads the duplicate-block error branch.
        assertNotNull(ask(block, state).ngpPlayerPrivacy_addPlayerBlock.onNGPPlayerPrivacy_DuplicatePlayerBlockError)

        // Unblocking reports unblockedId the first time; the repeat on the same state reads the
        // not-found branch with "Not blocked".
        val unblock = CpuMetricsCollector(SocialPlayerRowPresented("PLAYER-BEN"))
        assertEquals("PLAYER-BEN", ask(unblock, state).ngpPlayerPrivacy_removePlayerBlock.onNGPPlayerPrivacy_RemovePlayerBlockSuccess!!.unblockedId)
        assertEquals("Not blocked", ask(unblock, state).ngpPlayerPrivacy_removePlayerBlock.onNGPPlayerPrivacy_PlayerBlockNotFoundError!!.description)
    }

    @Test
    fun aReportSendsOnlyTheFieldsGivenAndReadsItsResult() {
        // Only playerProfileId and reason are Present, so the adapter writes just those two keys.
        val report = NgpFriendshipReportPlayerMutation(SubmitGameModerationInput(playerProfileId = Optional.present("PLAYER-ANA"),
            reason = Optional.present("spam")))
        assertEquals("""{"input":{"playerProfileId":"PLAYER-ANA","reason":"spam"}}""", variables(report))
        // This call passes no state argument, and the moderation branch is read without !!, so
        // that property is non-null in the generated type.
        assertEquals(true, ask(report).reportPlayer.onGameModerationResponse.isSuccess)
    }

    @Test
    fun claimGuestAndPrivacySettingReadTheBranchTheirTypenameNames() {
        val claim = NgpPlayerClaimGuestMutation(AchievementNotificationSelected("GUEST-1"))
        assertEquals("""{"input":{"guestPlayerId":"GUEST-1"}}""", variables(claim))
        // data parses this literal answer instead of asking the backend. Its __typename selects
        // the guest-not-found branch, leaving the success branch null.
        val claimed = data(claim, """{"data":{"ngpplayer_claimGuest":{"__typename":"NGPPlayer_GuestPlayerNotFound","message":"No guest"}}}""")
            .ngpplayer_claimGuest!!
        assertEquals("No guest", claimed.onNGPPlayer_GuestPlayerNotFound!!.message)
        assertNull(claimed.onNGPPlayer_ClaimGuestSuccess)

        // The setting id is a plain string, and the scope is an enum written by its name, FRIENDS.
        val privacy = NpgPrivacySettingUpdateMutation(SocialPresenceUpdated("ONLINE_STATUS", SocialPresentActionSheetStart.FRIENDS))
        assertEquals("""{"input":{"setting":"ONLINE_STATUS","scope":"FRIENDS"}}""", variables(privacy))
        val updated = data(privacy, """{"data":{"ngpPlayerPrivacy_updatePrivacySetting":
            {"__typename":"NGPPlayerPrivacy_UpdatePrivacySettingSuccess","setting":"ONLINE_STATUS"}}}""").ngpPlayerPrivacy_updatePrivacySetting
        assertEquals("ONLINE_STATUS", updated.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess!!.setting)
        assertNull(updated.onNGPPlayerPrivacy_UpdatePrivacySettingError)
    }

    /** A suggested handle reads; the pool-exhausted and throttled branches name their message field with hidden strings, so they fail. */
    @Test
    fun aSuggestedHandleReadsButItsErrorsStopOnTheirHiddenFieldNames() {
        // The Boolean argument is sent as the prefetch variable.
        assertEquals("""{"prefetch":true}""", variables(UpiSuggestHandleMutation(true)))
        // The suggested-handle branch reads handle and nextAvailableAfterMillis, and the
        // throttled-error branch stays null.
        val suggested = data(UpiSuggestHandleMutation(false), """{"data":{"ngpPlayer_suggestHandle":{"__typename":"NGPPlayer_SuggestedHandle",
            "handle":"Ana#1001","nextAvailableAfterMillis":5000}}}""").ngpPlayer_suggestHandle
        assertEquals("Ana#1001", suggested.onNGPPlayer_SuggestedHandle!!.handle)
        assertNull(suggested.onNGPPlayer_SuggestHandleThottledError)
        // parse returns the whole response, which lets the test check that the throttled answer
        // yields no data.
        val throttled = OperationJson.parse(UpiSuggestHandleMutation(false), """{"data":{"ngpPlayer_suggestHandle":{"__typename":"NGPPlayer_SuggestHandleThottledError","message":"Later"}}}""")
        assertNull(throttled.data)
    }
}
