/*
 * Builds the Apollo selection sets that tell the response parser which fields to read for a
 * stat-submission result. getMetric exposes the outer set. Three small lists are built first, then
 * nested inside the outer list as fragments that each carry a type condition. So the init block
 * must assign statFields, unknownFields and archivedFields before metricFields reads them. The
 * outer list also selects __typename, and a fragment's fields apply only when that name matches
 * the fragment's single possible type.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt

/**
 * CompiledSelection lists for one field whose result can be any of three types. Each list is built once
 * when the object is first used, and the same instance is handed out on every call.
 */
object skipPast {
    /**
     * Fields read on the success branch: the stat's ID plus a per-submission and an aggregated
     * Int, each wrapped with notNull().
     */
    private val statFields: List<CompiledSelection>
    /**
     * Both error branches select nothing but __typename, so a caller can tell which error came
     * back but gets no further detail.
     */
    private val unknownFields: List<CompiledSelection>
    private val archivedFields: List<CompiledSelection>
    private val metricFields: List<CompiledSelection>
    init {
        this.statFields = listOf(
            CompiledField.Builder("statDefinitionName", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("statValue", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("aggregatedStatValue", GraphQLInt.type.notNull()).build(),
        )
        val typename = StringType
        this.unknownFields = listOf(
            CompiledField.Builder("__typename", typename.type().notNull()).build(),
        )
        this.archivedFields = listOf(
            CompiledField.Builder("__typename", typename.type().notNull()).build(),
        )
        // Each fragment's possible-types list holds only its own name, so at most one of the three
        // branches matches a given response. A __typename outside these three leaves only
        // __typename selected.
        this.metricFields = listOf(
            CompiledField.Builder("__typename", typename.type().notNull()).build(),
            CompiledFragment.Builder("NGPStat_SubmitStatValueAsIntSuccess", listOf(
                "NGPStat_SubmitStatValueAsIntSuccess",
            )).selections(statFields).build(),
            CompiledFragment.Builder("NGPStat_UnknownStatDefinitionError", listOf(
                "NGPStat_UnknownStatDefinitionError",
            )).selections(unknownFields).build(),
            CompiledFragment.Builder("NGPStat_ArchivedStatDefinitionError", listOf(
                "NGPStat_ArchivedStatDefinitionError",
            )).selections(archivedFields).build(),
        )
    }

    @JvmStatic
    fun getMetric(): List<CompiledSelection> {
        return metricFields
    }
}
