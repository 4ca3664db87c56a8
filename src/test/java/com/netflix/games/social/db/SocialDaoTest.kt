/*
 * Tests the social player DAO on an in-memory Room database that is closed after each test. Its
 * SocialEventHandler records each event as a string, so the order and content of events can be
 * compared. insertServerList takes one relationship's server list and reports additions and
 * removals against the stored rows. The NRTS update methods change stored players and report
 * through the same handler.
 */
package com.netflix.games.social.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.network.SocialPlayerServerEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SocialDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.socialPlayerDao()
    private val events = mutableListOf<String>()
    private val handler = object : SocialEventHandler {
        override fun onBlockAdded(profile: Profile) { events += "blockAdded ${profile.playerId}" }
        override fun onBlockRemoved(profile: Profile) { events += "blockRemoved ${profile.playerId}" }
        override fun onFriendAdded(profile: Profile) { events += "friendAdded ${profile.playerId}" }
        override fun onFriendRemoved(profile: Profile) { events += "friendRemoved ${profile.playerId}" }
        override fun onPresenceUpdated(presenceInfo: PresenceInfo) { events += "presence ${presenceInfo.playerId} ${presenceInfo.status}" }
    }

    @After
    fun close() = db.close()

    /**
     * A CONNECTED entry owned by me, with its two text fields made from the ucid.
     */
    private fun friend(ucid: String) = SocialPlayerServerEntry("me", ucid, SocialRelationship.CONNECTED, "h$ucid", "a$ucid")

    @Test
    fun serverListAddsAndRemovesFriends() = runBlocking {
        dao.insertServerList("me", listOf(friend("p1"), friend("p2")), handler, SocialRelationship.CONNECTED) { null }
        // The second list omits p1, so p1 is reported removed and kept with relationship NONE. p2,
        // already stored, raises no second event.
        dao.insertServerList("me", listOf(friend("p2")), handler, SocialRelationship.CONNECTED) { null }
        assertEquals(listOf("friendAdded p1", "friendAdded p2", "friendRemoved p1"), events)
        assertEquals(SocialRelationship.NONE, dao.getEntry("me", "p1")!!.relationship)
        assertEquals(listOf("p2"), dao.getEntriesByRelationship("me", listOf(SocialRelationship.CONNECTED)).map { it.ucid })
    }

    @Test
    fun nrtsEventsUpdateStoredPlayersOnly() = runBlocking {
        dao.insertServerList("me", listOf(friend("p1")), handler, SocialRelationship.CONNECTED) { 7 }
        events.clear()
        // A relationship event for a player never stored returns null and raises no event.
        assertEquals(null, dao.updateOnNrtsRelationshipEvent("me", "unknown", SocialRelationship.BLOCKED, handler) { 7 })
        dao.updateOnNrtsPresenceEvent("me", "p1", PresenceStatus.ONLINE, 5L, 7, handler) { 7 }
        dao.updateOnNrtsRelationshipEvent("me", "p1", SocialRelationship.BLOCKED, handler) { 7 }
        // Turning friend p1 into a block is reported as a friend removal followed by a block
        // addition.
        assertEquals(listOf("presence p1 ONLINE", "friendRemoved p1", "blockAdded p1"), events)
    }
}
