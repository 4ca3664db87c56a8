package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Test

/** Achievements, unlock and read receipts: server answers read through each operation's own adapter. */
class AchievementOperationsTest {

    @Test
    fun achievementsReadWithDefinitionAndEachStatus() {
        val data = parse(AchievementsQuery(), """{"data":{"ngpAchievements":[
            {"__typename":"NGPAchievement","name":"first_win",
             "definition":{"__typename":"NGPAchievement_Definition","title":"First win","lockedDescription":"Win once",
               "lockedIconUrl":null,"unlockedDescription":"Won","unlockedIconUrl":"https://x/i.png","createdAt":null,"lockedSortOrder":2},
             "status":{"__typename":"NGPAchievement_Unlocked","unlockedAt":"2024-05-01T10:00:00Z","markedReadAt":null}},
            {"__typename":"NGPAchievement","name":"secret","definition":null,
             "status":{"__typename":"NGPAchievement_Locked","isHidden":true}}]}}""").dataOrThrow()

        val (won, secret) = data.ngpAchievements.map { it.achievement }
        assertEquals("first_win", won.name)
        assertEquals("First win", won.definition!!.achievementDefinition.title)
        assertEquals(2, won.definition!!.achievementDefinition.lockedSortOrder)
        assertEquals("2024-05-01T10:00:00Z", won.status.achievementStatus.onNGPAchievement_Unlocked!!.unlockedAt)
        assertNull(won.status.achievementStatus.onNGPAchievement_Locked)
        assertNull(secret.definition)
        assertEquals(true, secret.status.achievementStatus.onNGPAchievement_Locked!!.isHidden)
        assertNull(secret.status.achievementStatus.onNGPAchievement_Unlocked)
    }

    @Test
    fun readReceiptsSendTheirInputAndReadEachOutcome() {
        val operation = SystemMetricsLogger(listOf(PushNotificationType("first_win", "key-1")))
        assertEquals("""{"input":[{"achievementName":"first_win","idempotentKey":"key-1"}]}""", variables(operation))

        val results = parse(operation, """{"data":{"ngpAchievement_unlockedMarkAsRead":[
            {"__typename":"NGPAchievement_MarkAsReadSuccess","achievementName":"first_win","idempotentKey":"key-1","readAt":"2024-05-02"},
            {"__typename":"NGPAchievement_AchievementLockedError","achievementName":"secret","message":"still locked"}]}}""")
            .dataOrThrow().ngpAchievement_unlockedMarkAsRead

        assertEquals("2024-05-02", results[0].onNGPAchievement_MarkAsReadSuccess!!.readAt)
        assertNull(results[0].onNGPAchievement_AchievementLockedError)
        assertEquals("still locked", results[1].onNGPAchievement_AchievementLockedError!!.message)
        assertNull(results[1].onNGPAchievement_MarkAsReadSuccess)
    }

    @Test
    fun anAchievementWithoutItsRequiredStatusFailsToParse() {
        val response = parse(AchievementsQuery(),
            """{"data":{"ngpAchievements":[{"__typename":"NGPAchievement","name":"first_win","definition":null}]}}""")
        assertTrue(response.exception is ApolloException)
    }
}
