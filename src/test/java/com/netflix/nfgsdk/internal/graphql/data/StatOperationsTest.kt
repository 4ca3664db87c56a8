package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** Stats: the aggregated value query, read through its own adapters. */
class StatOperationsTest {
    private fun <D : Operation.Data> parse(operation: Operation<D>, json: String) =
        operation.parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json))).dataOrThrow()

    private fun variables(operation: Operation<*>): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply {
            beginObject(); operation.serializeVariables(this, CustomScalarAdapters.Empty, false); endObject(); flush()
        }
        return buffer.readUtf8()
    }

    @Test
    fun aggregatedValueReadsEachOutcome() {
        val query = GetAggregatedStatValueQuery("kills")
        assertEquals("""{"aggregatedStatName":"kills"}""", variables(query))

        val found = parse(query, """{"data":{"ngpStat_aggregatedStatValue":{"__typename":"NGPStat_StatValueSuccess",
            "statDefinitionName":"kills","aggregatedStatValueAsInt":12}}}""").ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertEquals(12, found.onNGPStat_StatValueSuccess!!.aggregatedStatValueAsInt)
        assertNull(found.onNGPStat_StatValueNotFoundError)

        val missing = parse(query, """{"data":{"ngpStat_aggregatedStatValue":{"__typename":"NGPStat_StatValueNotFoundError"}}}""")
            .ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertNull(missing.onNGPStat_StatValueSuccess)
        assertNotNull(missing.onNGPStat_StatValueNotFoundError)

        assertNull(parse(query, """{"data":{"ngpStat_aggregatedStatValue":null}}""").ngpStat_aggregatedStatValue)
    }
}
