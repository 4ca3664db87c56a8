package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import compiled.Selection
import compiled.Variable

/**
 * A single localized value whose one argument is bound to the locale variable.
 */
object wtf {
    private val valueFields: List<Selection>
    init {
        // The array spread yields a one-element argument list.
        this.valueFields = listOf(
            g_2.a_2("value", flushPriorityEvent.putMetric.putMetric())
                .b(listOf(*arrayOf(
                    f_2.a_2(ErrorDetails.CompositeMetrics.getMetric())
                        .b(Variable("locale"))
                        .a(),
                )))
                .c()
        )
    }

    @JvmStatic
    fun putMetric(): List<Selection> {
        return valueFields
    }
}
