package com.netflix.nfgsdk.internal.graphql.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Test

/** Stats: the aggregated value query, read through its own adapters. */
class StatOperationsTest {

    @Test
    fun aggregatedValueReadsEachOutcome() {
        val query = GetAggregatedStatValueQuery("kills")
        assertEquals("""{"aggregatedStatName":"kills"}""", variables(query))

        val found = data(query, """{"data":{"ngpStat_aggregatedStatValue":{"__typename":"NGPStat_StatValueSuccess",
            "statDefinitionName":"kills","aggregatedStatValueAsInt":12}}}""").ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertEquals(12, found.onNGPStat_StatValueSuccess!!.aggregatedStatValueAsInt)
        assertNull(found.onNGPStat_StatValueNotFoundError)

        val missing = data(query, """{"data":{"ngpStat_aggregatedStatValue":{"__typename":"NGPStat_StatValueNotFoundError"}}}""")
            .ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertNull(missing.onNGPStat_StatValueSuccess)
        assertNotNull(missing.onNGPStat_StatValueNotFoundError)

        assertNull(data(query, """{"data":{"ngpStat_aggregatedStatValue":null}}""").ngpStat_aggregatedStatValue)
    }
}
