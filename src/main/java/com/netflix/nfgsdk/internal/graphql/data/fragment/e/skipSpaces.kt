package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.addSessionListeners
import compiled.Selection

/**
 * Date fields selected from a session or schedule result.
 */
object skipSpaces {
    private val dateFields: List<Selection>
    init {
        val date = addSessionListeners.diff
        // Only startDate wraps its type in h_2.b. nextStartDate passes the type unchanged, so the
        // two fields are typed differently.
        this.dateFields = listOf(
            g_2.a_2("nextStartDate", date.CompositeMetrics()).c(),
            g_2.a_2("startDate", h_2.b(date.CompositeMetrics())).c()
        )
    }

    @JvmStatic
    fun getMetric(): List<Selection> {
        return dateFields
    }
}
