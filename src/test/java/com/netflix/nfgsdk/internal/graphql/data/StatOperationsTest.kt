package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** Stats: the aggregated value query, answered by the stand-in backend and read through its own adapters. */
class StatOperationsTest {
    @Test
    fun aggregatedValueReadsEachOutcome() {
        val query = GetAggregatedStatValueQuery("wins")
        assertEquals("""{"aggregatedStatName":"wins"}""", variables(query))

        val notYet = ask(query).ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertNull(notYet.onNGPStat_StatValueSuccess)
        assertNotNull(notYet.onNGPStat_StatValueNotFoundError)

        val unknown = ask(GetAggregatedStatValueQuery("no_such")).ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertEquals("NGPStat_UnknownStatDefinitionError", unknown.__typename)
        assertNotNull(unknown.onNGPStat_UnknownStatDefinitionError)
    }
}
