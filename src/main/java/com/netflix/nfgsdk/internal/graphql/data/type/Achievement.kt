package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

object Achievement {
    /**
     * Built with no b call, so unlike its siblings it lists no entries.
     */
    private val fragment = n_2.a_2("PinotSectionLoggingData")
        .a()

    fun putMetric(): n_2 = fragment

    object set {
        fun getMetric(): n_2 = Achievement.putMetric()
    }
}
