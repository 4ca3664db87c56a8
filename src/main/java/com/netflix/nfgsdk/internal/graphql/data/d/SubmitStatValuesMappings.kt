package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.skipPast
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SessionCanceled
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

public object SubmitStatValuesMappings {

    /**
     * The fragment's condition is NGPStat_SubmitStatValueAsIntOutcome, and its possible types are
     * one success type and two error types. Whichever of the three comes back, it is read with the
     * same field set.
     */
    private val submitOutcomeSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
        .build(),
        CompiledFragment.Builder(
                "NGPStat_SubmitStatValueAsIntOutcome",
                listOf(
                    "NGPStat_SubmitStatValueAsIntSuccess",
                    "NGPStat_UnknownStatDefinitionError",
                    "NGPStat_ArchivedStatDefinitionError"
                )
            )
        .selections(skipPast.getMetric())
        .build()
    )

    /**
     * Read the type as SessionCanceled.putMetric, then made non-null, wrapped in a list, and the
     * list made non-null: [T!]!. Neither the list nor any outcome in it may be null, and the
     * operation must declare a variable named statsArray.
     */
    private val submitStatValuesSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "ngpStat_submitStatValuesAsInts",
                SessionCanceled.putMetric.notNull().list().notNull()
            )
        .arguments(listOf(CompiledArgument.Builder(JsonSerializer.dataArgument).value(CompiledVariable("statsArray")).build()))
        .selections(submitOutcomeSelection)
        .build()
    )

    /**
     * Gets the root level selection for SubmitStatValues.
     */
    @JvmStatic
    @get:JvmName("submitStatValues")
    public val submitStatValues: List<CompiledSelection>
        get() = submitStatValuesSelection
}
