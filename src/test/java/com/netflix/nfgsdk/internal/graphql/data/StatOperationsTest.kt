/*
 * Tests the stats operations: the variables each writes and the union outcome its adapter reads
 * from the backend. A stat with no submitted value reads the not-found branch, and an unknown name
 * reads the unknown-definition branch. The batch test passes one signedIn state to both the
 * submission and the later query, so the query sees the value just submitted.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.signedIn
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.Presentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** Stats: the batch submission and the aggregated value query, answered by the stand-in backend and read through its own adapters. */
class StatOperationsTest {
    @Test
    fun aggregatedValueReadsEachOutcome() {
        val query = GetAggregatedStatValueQuery("wins")
        assertEquals("""{"aggregatedStatName":"wins"}""", variables(query))

        // Before any submission wins has no value, so the outcome is the not-found branch.
        val notYet = ask(query).ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertNull(notYet.onNGPStat_StatValueSuccess)
        assertNotNull(notYet.onNGPStat_StatValueNotFoundError)

        // __typename names the branch that was filled; here the stat definition itself is unknown.
        val unknown = ask(GetAggregatedStatValueQuery("no_such")).ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertEquals("NGPStat_UnknownStatDefinitionError", unknown.__typename)
        assertNotNull(unknown.onNGPStat_UnknownStatDefinitionError)
    }

    @Test
    fun aBatchSendsEachStatAndReadsItsOutcome() {
        // Each Presentation carries a name, an int value and an idempotent key, written as
        // statDefinitionName, statValue and idempotentKey.
        val batch = SubmitStatsBatchMutation(listOf(Presentation("wins", 3, "k1"), Presentation("no_such", 1, "k2")))
        assertEquals("""{"statsArray":[{"statDefinitionName":"wins","statValue":3,"idempotentKey":"k1"},""" +
            """{"statDefinitionName":"no_such","statValue":1,"idempotentKey":"k2"}]}""", variables(batch))

        val state = signedIn()
        // Outcomes come back one per submitted stat, in order, so destructuring pairs wins with
        // the first entry and no_such with the second.
        val (wins, unknown) = ask(batch, state).ngpStat_submitStatValuesAsInts.map { it.statOutcome }
        assertEquals(3, wins.onNGPStat_SubmitStatValueAsIntSuccess!!.aggregatedStatValue)
        assertNotNull(unknown.onNGPStat_UnknownStatDefinitionError)
        // Submitting 3 to an empty wins aggregate gives 3, and the aggregated query on the same
        // state reads 3 as well.
        assertEquals(3, ask(GetAggregatedStatValueQuery("wins"), state).ngpStat_aggregatedStatValue!!
            .aggregatedStatOutcome.onNGPStat_StatValueSuccess!!.aggregatedStatValueAsInt)
    }
}
