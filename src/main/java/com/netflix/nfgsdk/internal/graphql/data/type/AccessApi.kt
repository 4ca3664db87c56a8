package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

object AccessApi {
    /**
     * Object type with one entry from CloudSaveWriteType, built once at first access.
     */
    private val fragment = n_2.a_2("PinotMultiColumnWithChevronSectionTreatment")
        .b(listOf(
            CloudSaveWriteType.set.putMetric()
        ))
        .a()

    fun putMetric(): n_2 = fragment

    /**
     * The nested getMetric object forwards to the same instance.
     */
    object getMetric {
        fun getMetric(): n_2 = AccessApi.putMetric()
    }
}
