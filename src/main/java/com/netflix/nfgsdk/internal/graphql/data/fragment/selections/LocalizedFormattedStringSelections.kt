/*
 * Holds one compiled selection list that other selection objects, such as SignupModeSelections,
 * reuse for every formatted-string field. Because one argument is a CompiledVariable rather than a
 * literal, any GraphQL operation that includes these selections must define a `locale` variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBucket
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selects the `value` of a localized formatted string, passing "HTML" and the `locale` variable as arguments.
 */
object LocalizedFormattedStringSelections {
    @JvmStatic
    @get:JvmName("valueFields")
    val valueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type())
            .arguments(
                listOf(
                    CompiledArgument.Builder(HistogramBucket.format).value("HTML").build(),
                    CompiledArgument.Builder(HistogramBucket.locale).value(CompiledVariable("locale")).build(),
                )
            )
            .build(),
    )
}
