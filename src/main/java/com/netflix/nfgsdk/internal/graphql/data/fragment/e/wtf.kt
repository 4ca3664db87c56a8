/*
 * Builds a single nullable string field "value" that takes one argument bound to the operation
 * variable locale. The text therefore depends on the locale the caller supplies. putMetric returns
 * this list, and toString nests it inside its LocalizedString fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField

object wtf {
    private val valueFields: List<Selection>
    init {
        // Spreading a one-element array into listOf yields an argument list with exactly one
        // entry.
        this.valueFields = listOf(
            CompiledField.Builder("value", StringType.type())
                .arguments(listOf(*arrayOf(
                    CompiledArgument.Builder(ErrorDetails.getLocale())
                        .value(Variable("locale"))
                        .build(),
                )))
                .build()
        )
    }

    @JvmStatic
    fun putMetric(): List<Selection> {
        return valueFields
    }
}
