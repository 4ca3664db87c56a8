/*
 * Describes, as Apollo compiled selections, the response shape for the ngpStat_aggregatedStatValue
 * field. The outer list holds that one field with its stat-definition argument, and its child list
 * reads __typename plus a fragment whose fields come from StatValueSelections.root. The private
 * lists are built once, when the object is first used, and the public getter hands out the outer
 * one.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.StatValueSelections
import com.netflix.nfgsdk.internal.graphql.data.type.RegisterForPushNotificationsEnded
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

public object AggregatedStatMappings {

    /**
     * Apollo reads __typename to decide whether the fragment applies. Its condition is
     * NGPStat_StatValueOutcome and it lists three concrete types, so a response of any of the
     * three gets the StatValueSelections fields. This list is declared before
     * aggregatedStatSelection because object properties initialise top to bottom, and a list
     * declared later would still be null when referenced.
     */
    private val aggregatedStatResultSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
        .build(),
        CompiledFragment.Builder(
                "NGPStat_StatValueOutcome",
                listOf(
                    "NGPStat_StatValueSuccess",
                    "NGPStat_UnknownStatDefinitionError",
                    "NGPStat_StatValueNotFoundError"
                )
            )
        .selections(StatValueSelections.root)
        .build()
    )

    /**
     * The argument value is the operation variable named aggregatedStatName, so any operation
     * using this selection must declare a variable with exactly that name.
     */
    private val aggregatedStatSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpStat_aggregatedStatValue", RegisterForPushNotificationsEnded.metric)
        .arguments(listOf(CompiledArgument.Builder(QueryArguments.statDefinitionName).value(CompiledVariable("aggregatedStatName")).build()))
        .selections(aggregatedStatResultSelection)
        .build()
    )

    /**
     * Gets the root level selection for AggregatedStat.
     */
    @JvmStatic
    @get:JvmName("aggregatedStat")
    public val aggregatedStat: List<CompiledSelection>
        get() = aggregatedStatSelection
}
