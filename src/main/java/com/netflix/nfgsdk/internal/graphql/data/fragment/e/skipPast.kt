package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import compiled.InlineFragment
import compiled.Selection

/**
 * Selection lists for one field whose result can be any of three types. Each list is built once
 * when the object is first used, and the same instance is handed out on every call.
 */
object skipPast {
    private val statFields: List<Selection>
    private val unknownFields: List<Selection>
    private val archivedFields: List<Selection>
    private val metricFields: List<Selection>
    init {
        // statFields, unknownFields and archivedFields must be assigned before metricFields,
        // because metricFields takes these lists when it is built.
        this.statFields = listOf(
            g_2.a_2("statDefinitionName", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
            g_2.a_2("statValue", h_2.b(cancelSession.set.set())).c(),
            g_2.a_2("aggregatedStatValue", h_2.b(cancelSession.set.set())).c(),
        )
        // The same type object is reused for every __typename field in this file.
        val typename = flushPriorityEvent.putMetric
        this.unknownFields = listOf(
            g_2.a_2("__typename", h_2.b(typename.putMetric())).c(),
        )
        this.archivedFields = listOf(
            g_2.a_2("__typename", h_2.b(typename.putMetric())).c(),
        )
        // __typename is selected next to the three inline fragments so a response can be matched
        // to one of them. Only the submit-success branch reads stat values. The two error branches
        // select nothing but __typename.
        this.metricFields = listOf(
            g_2.a_2("__typename", h_2.b(typename.putMetric())).c(),
            InlineFragment.Builder("NGPStat_SubmitStatValueAsIntSuccess", listOf(
                "NGPStat_SubmitStatValueAsIntSuccess",
            )).selections(statFields).build(),
            InlineFragment.Builder("NGPStat_UnknownStatDefinitionError", listOf(
                "NGPStat_UnknownStatDefinitionError",
            )).selections(unknownFields).build(),
            InlineFragment.Builder("NGPStat_ArchivedStatDefinitionError", listOf(
                "NGPStat_ArchivedStatDefinitionError",
            )).selections(archivedFields).build(),
        )
    }

    /**
     * Returns the shared list rather than a fresh copy.
     */
    @JvmStatic
    fun getMetric(): List<Selection> {
        return metricFields
    }
}
