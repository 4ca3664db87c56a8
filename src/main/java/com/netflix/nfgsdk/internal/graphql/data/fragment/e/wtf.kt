package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * A single localized value whose one argument is bound to the locale variable.
 */
object wtf {
    private val valueFields: List<CompiledSelection>
    init {
        // The array spread yields a one-element argument list.
        this.valueFields = listOf(
            CompiledField.Builder("value", StringType.type())
                .arguments(listOf(*arrayOf(
                    CompiledArgument.Builder(ErrorDetails.CompositeMetrics.getMetric())
                        .value(CompiledVariable("locale"))
                        .build(),
                )))
                .build()
        )
    }

    @JvmStatic
    fun putMetric(): List<CompiledSelection> {
        return valueFields
    }
}
