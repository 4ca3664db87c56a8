/*
 * Reads achievement operations through their generated adapters. ask() gets answers from the
 * registry backend. parse() reads literal bodies for cases the backend does not produce, such as
 * an unlocked status or an entry missing a required field. Results are read through the
 * achievementDefinition and achievementStatus fragments, and through union branches chosen by
 * __typename, where every branch that does not match is null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationType
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Achievements and read receipts: the stand-in backend's answers read through each operation's own adapter. */
@RunWith(RobolectricTestRunner::class)
class AchievementOperationsTest {
    @Test
    fun achievementsReadWithDefinitionAndStatus() {
        // The backend returns the achievements in the order first_win, collector, secret_ending.
        // The first is locked and not hidden, and the last is locked and hidden.
        val achievements = ask(AchievementsQuery()).ngpAchievements.map { it.achievement }

        assertEquals(listOf("first_win", "collector", "secret_ending"), achievements.map { it.name })
        val first = achievements.first()
        assertEquals("First Win", first.definition!!.achievementDefinition.title)
        assertEquals(1, first.definition!!.achievementDefinition.lockedSortOrder)
        assertEquals(false, first.status.achievementStatus.onNGPAchievement_Locked!!.isHidden)
        assertNull(first.status.achievementStatus.onNGPAchievement_Unlocked)
        assertEquals(true, achievements.last().status.achievementStatus.onNGPAchievement_Locked!!.isHidden)
    }

    @Test
    fun anUnlockedAchievementReadsItsUnlockTime() {
        // parse returns the whole response, and dataOrThrow throws if reading failed, so a body
        // that does not fit fails the test here.
        val status = parse(AchievementsQuery(), """{"data":{"ngpAchievements":[{"__typename":"NGPAchievement","name":"first_win",
            "definition":null,"status":{"__typename":"NGPAchievement_Unlocked","unlockedAt":"2024-05-01T10:00:00Z","markedReadAt":null}}]}}""")
            .dataOrThrow().ngpAchievements.single().achievement.status.achievementStatus
        assertEquals("2024-05-01T10:00:00Z", status.onNGPAchievement_Unlocked!!.unlockedAt)
        assertNull(status.onNGPAchievement_Locked)
    }

    @Test
    fun readReceiptsSendTheirInputAndReadEachOutcome() {
        // One receipt is for a locked achievement that exists, and one is for an unknown name, so
        // the answer holds one result for each error branch.
        val operation = SystemMetricsLogger(listOf(PushNotificationType("first_win", "key-1"), PushNotificationType("no_such", "key-2")))
        assertEquals("""{"input":[{"achievementName":"first_win","idempotentKey":"key-1"},{"achievementName":"no_such","idempotentKey":"key-2"}]}""",
            variables(operation))

        // The results are destructured by position, so this relies on the answers keeping the
        // input order.
        val (locked, unknown) = ask(operation).ngpAchievement_unlockedMarkAsRead
        assertEquals("Locked", locked.onNGPAchievement_AchievementLockedError!!.message)
        assertNull(locked.onNGPAchievement_MarkAsReadSuccess)
        assertEquals("no_such", unknown.onNGPAchievement_UnknownAchievementError!!.achievementName)
    }

    @Test
    fun anAchievementWithoutItsRequiredStatusFailsToParse() {
        // The status field is required. Without it, parse does not throw; it reports an
        // ApolloException on the response.
        val response = parse(AchievementsQuery(),
            """{"data":{"ngpAchievements":[{"__typename":"NGPAchievement","name":"first_win","definition":null}]}}""")
        assertTrue(response.exception is ApolloException)
    }

    @Test
    fun anUnlockSendsItsInputAndReadsTheUnlockTime() {
        val operation = UnlockAchievementsMutation(listOf(TimingEvent("first_win", "key-1")))
        assertEquals("""{"input":[{"achievementName":"first_win","idempotentKey":"key-1"}]}""", variables(operation))

        val success = ask(operation).ngpAchievementUnlock.single().onUnlockSuccess!!
        assertEquals("first_win", success.achievementName)
        assertEquals("key-1", success.idempotentKey)
        // The unlock time is only checked to be non-empty, because the input does not fix its
        // value.
        assertTrue(success.unlockedAt.toString().isNotEmpty())
    }

    /** The error branches decode their message field's name from a string this source hides (empty), so reading one fails. */
    @Test
    fun anUnlockErrorCannotBeReadWhileItsFieldNameIsHidden() {
        val response = parse(UnlockAchievementsMutation(listOf(TimingEvent("no_such", "key-2"))), """{"data":{"ngpAchievement_unlock":[
            {"__typename":"NGPAchievement_UnknownAchievementError","achievementName":"no_such","message":"Unknown achievement"}]}}""")
        assertNull(response.data)
        assertTrue(response.exception!!.cause is ExceptionInInitializerError)
    }
}
