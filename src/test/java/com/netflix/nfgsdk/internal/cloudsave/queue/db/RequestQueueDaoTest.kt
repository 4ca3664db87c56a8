/*
 * Checks the Room DAO of the cloud save request queue on an in-memory database. Three entries go
 * in through diff with uuids out of order, and one is removed by CompositeMetrics using profile,
 * slot and uuid. The remaining entries must come back from set() in insertion order, and
 * getMetric() must count them.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The queue of cloud save requests, replayed in the order they were made. */
@RunWith(RobolectricTestRunner::class)
class RequestQueueDaoTest {
    @Test
    fun queuedRequestsComeBackInTheOrderTheyWereQueued() = runBlocking {
        // allowMainThreadQueries lets the DAO be called from the runBlocking test thread without
        // Room refusing it.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RequestDatabase::class.java)
            .allowMainThreadQueries().build()
        val queue = database.putMetric()
        // The uuids run 3, 1, 2 against insertion order. Once "a" is removed, ordering by uuid
        // would give c before b, so the expected b, c shows insertion order is what is kept.
        for ((slot, uuid) in listOf("b" to "3", "a" to "1", "c" to "2")) {
            queue.diff(RequestEntry(0, "P1", slot, "data", 0L, uuid, 0))
        }
        queue.CompositeMetrics("P1", "a", "1")

        assertEquals(listOf("b", "c"), queue.set().map { it.slotId })
        assertEquals(2, queue.getMetric())
        database.close()
    }
}
