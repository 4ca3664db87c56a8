/*
 * Tests StatsClientImpl over the test platform, and the change listener of StatsDatabaseManager.
 * Each client gets a single-thread executor as its coroutine context, so calls made in order run
 * in that order. Two tests swap in a GraphQL client whose response carries an UNAVAILABLE error
 * and check the code the game gets. The last two build the database manager directly, with a
 * listener that keeps the list it last heard.
 */
package com.netflix.games.progression.stats

import com.apollographql.apollo.api.Operation
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabaseManager
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.cloud.database.TestAndroidKeyStore
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The game's stats through the stats client as GamesSetup wires it, down to the stand-in backend;
 * its calls run one after another here, so a record is sent before the aggregate is read.
 */
@RunWith(RobolectricTestRunner::class)
class StatsClientTest {
    private val test = TestPlatform()

    /**
     * Runs before every test, so each client a test builds finds the test key store in place.
     */
    @Before
    fun keyStore() = TestAndroidKeyStore.install()

    @Test
    fun submittedStatsAddUpInTheAggregate() {
        val stats = StatsClientImpl(RuntimeEnvironment.getApplication(), test.platform,
            coroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        stats.submitStatRecord(StatRecord("wins", 2))
        // The queued record's 2 plus this record's 3 gives 5, which both the immediate result and
        // the later read must report.
        val now = TestPlatform.await<SubmitStatRecordResult> { stats.submitStatRecordNow(StatRecord("wins", 3), it) }.data!!
        assertEquals(AggregatedStat("wins", 5), now.aggregatedStat)
        assertEquals(AggregatedStat("wins", 5), TestPlatform.await<AggregatedStat> { stats.getAggregatedStat("wins", it) }.data)
    }

    @Test
    fun anAggregateTheServerCannotReadNowGetsTheUnavailableError() {
        // Every call parses the error body against its first argument, taken as the operation, so
        // the aggregate query gets the UNAVAILABLE error back.
        val unavailable = TestPlatform.proxy<GraphQLClient> { _, _, args ->
            OperationJson.parse(args!![0] as Operation<*>, """{"data":null,"errors":[{"message":"down","extensions":{"errorType":"UNAVAILABLE"}}]}""")
        }
        val stats = StatsClientImpl(RuntimeEnvironment.getApplication(), TestPlatform(client = unavailable).platform,
            coroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        // The UNAVAILABLE error type is expected to reach the game as -8, the same code the failed
        // record gets below.
        assertEquals(-8, TestPlatform.await<AggregatedStat> { stats.getAggregatedStat("wins", it) }.error!!.code)
    }

    @Test
    fun aRecordTheServerCannotTakeNowGetsTheUnavailableError() {
        val unavailable = OperationJson.mutationClient("""{"data":null,"errors":[{"message":"down","extensions":{"errorType":"UNAVAILABLE"}}]}""")
        val stats = StatsClientImpl(RuntimeEnvironment.getApplication(), TestPlatform(client = unavailable).platform,
            coroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        assertEquals(-8, TestPlatform.await<SubmitStatRecordResult> { stats.submitStatRecordNow(StatRecord("wins", 3), it) }.error!!.code)
    }

    @Test
    fun theListenerHearsOfAnAddedStat() {
        var heard: List<Stat>? = null
        // The listener keeps only the list from its latest call, so the assertion sees the state
        // after the last change.
        val database = StatsDatabaseManager(RuntimeEnvironment.getApplication(), { heard = it })
        val stat = Stat("P1-wins-1", "P1", "wins", 2, 1L)
        TestPlatform.awaitCall { database.add(stat) }
        assertEquals(listOf(stat), heard)
    }

    @Test
    fun theListenerHearsWhatIsLeftAfterADelete() {
        var heard: List<Stat>? = null
        val database = StatsDatabaseManager(RuntimeEnvironment.getApplication(), { heard = it })
        val stat = Stat("P1-wins-1", "P1", "wins", 2, 1L)
        TestPlatform.awaitCall { database.add(stat) }
        // After the delete, the listener is called again with the empty remainder rather than left
        // holding the list from the add.
        TestPlatform.awaitCall { database.deleteAll(listOf(stat)) }
        assertEquals(emptyList<Stat>(), heard)
    }
}
