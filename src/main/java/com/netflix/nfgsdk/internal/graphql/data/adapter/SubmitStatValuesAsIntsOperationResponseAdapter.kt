/*
 * Reads and writes the response of the batch stat-submission mutation. Data parses
 * ngpStat_submitStatValuesAsInts as a JSON array and passes each element through SubmittedStat
 * wrapped in obj(true), so that each element object is buffered. SubmittedStat reads __typename,
 * rewinds the element and hands it to SubmitStatResultAdapters.SubmitStatResultAdapter, then
 * stores that result as statOutcome. Writing follows the same nesting: array, then element object,
 * then __typename followed by the fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubmitStatResultAdapters

object SubmitStatValuesAsIntsOperationResponseAdapter {
    /**
     * Handles one array element; it reads and writes keys directly, so the element object must
     * already be opened by the obj(true) wrapper.
     */
    object SubmittedStat : Adapter<com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind to read the fragment fields from the same object
            reader.rewind()
            // The fragment adapter reads from the element's first key again; the rewind above
            // depends on Data having buffered the element through obj(true).
            val submittedStatFragment = SubmitStatResultAdapters.SubmitStatResultAdapter.fromJson(reader, customScalarAdapters)
            return com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt(
                typename = typename ?: missingField(reader, "__typename"),
                statOutcome = submittedStatFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Called without obj(), mirroring fromJson, where the fragment is read from the same
            // rewound element object rather than from a nested one.
            SubmitStatResultAdapters.SubmitStatResultAdapter.toJson(writer, customScalarAdapters, value.statOutcome)
        }
    }

    object Data : Adapter<com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("ngpStat_submitStatValuesAsInts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.Data {
            var ngpStatSubmitStatValuesAsInts: List<com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads the JSON array, and obj(true) enters and buffers each element
                    // so that SubmittedStat can rewind it; an empty array gives an empty list.
                    0 -> ngpStatSubmitStatValuesAsInts = SubmittedStat.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.Data(
                ngpStat_submitStatValuesAsInts = ngpStatSubmitStatValuesAsInts ?: missingField(reader, "ngpStat_submitStatValuesAsInts")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation.Data) {
            writer.name("ngpStat_submitStatValuesAsInts")
            // Writes the list back as an array with one object per element, using the same
            // wrappers as fromJson.
            SubmittedStat.obj(true).list().toJson(writer, customScalarAdapters, value.ngpStat_submitStatValuesAsInts)
        }
    }
}
