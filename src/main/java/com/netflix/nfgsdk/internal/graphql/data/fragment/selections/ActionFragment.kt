/*
 * Describes a compiled selection set with a nullable displayString, an optional loggingData object
 * holding impressionToken, and a nullable list of buttons. Every button selects __typename, and
 * the PinotButton fragment adds the selections from CpuFrequencyMetrics only for the concrete
 * types it lists. CompiledSelection is imported as o_2, so each list here is a List of
 * CompiledSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingData
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationSource
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuFrequencyMetrics

/**
 * None of the three fields is wrapped in notNull, so a response may leave any of them null. list()
 * wraps the button type without marking the list or its items non-null.
 */
object ActionFragment {
    /**
     * Declared above fields because object properties initialize in source order and fields reads
     * this list.
     */
    private val impressionFields: List<o_2> =
        listOf(
            CompiledField
                .Builder(
                    "impressionToken",
                    GraphQLString.type,
                ).build(),
        )

    /**
     * Eleven concrete type names are listed; a button whose __typename is not among them keeps
     * only __typename. A new button type gets its fields only once its name is added here.
     */
    private val buttonFields: List<o_2> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).build(),
            CompiledFragment
                .Builder(
                    "PinotButton",
                    listOf(
                        "PinotPlaybackButton",
                        "PinotAddToListButton",
                        "PinotPrePostPlayDefaultButton",
                        "PinotPrePostPlayCountdownButton",
                        "PinotPrePostPlayCountdownWithProgressBarButton",
                        "PinotTextWithChevronButton",
                        "PinotHawkinsButton",
                        "PinotCountdownHawkinsButton",
                        "ab67034_PinotArtworkButton",
                        "PinotMessagingHawkinsButton",
                        "AB74220_PinotHawkinsIconButton",
                    ),
                ).selections(CpuFrequencyMetrics.selections)
                .build(),
        )

    /**
     * Fields:
     * - displayString
     * - loggingData { impressionToken }
     * - buttons { __typename, ... on PinotButton }
     */
    @JvmStatic
    val fields: List<o_2> =
        listOf(
            CompiledField
                .Builder(
                    "displayString",
                    GraphQLString.type,
                ).build(),
            CompiledField
                .Builder(
                    "loggingData",
                    LoggingData.type,
                ).selections(impressionFields)
                .build(),
            CompiledField
                .Builder(
                    "buttons",
                    NotificationSource.type.list(),
                ).selections(buttonFields)
                .build(),
        )
}
