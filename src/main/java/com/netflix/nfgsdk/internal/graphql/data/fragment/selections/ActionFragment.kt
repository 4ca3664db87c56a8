package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingData
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationSource
import y5.k_2
import y5.o_2

/**
 * Each button is read as __typename plus the PinotButton fragment, whose fields come from
 * CpuFrequencyMetrics.getFields().
 */
object ActionFragment {
    /**
     * Only impressionToken is read from loggingData.
     */
    private val impressionFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "impressionToken",
                    GraphQLString.Companion.getType(),
                ).c(),
        )

    /**
     * These names are compared as written, so any button type added here must match the schema
     * exactly, including case and prefixes. Every listed type shares the single PinotButton field
     * set.
     */
    private val buttonFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "__typename",
                    h_2.b(GraphQLString.Companion.getType()),
                ).c(),
            k_2
                .a_2(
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
                ).b(CpuFrequencyMetrics.getFields())
                .a(),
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
            g_2
                .a_2(
                    "displayString",
                    GraphQLString.Companion.getType(),
                ).c(),
            g_2
                .a_2(
                    "loggingData",
                    LoggingData.Companion.getType(),
                ).d(impressionFields)
                .c(),
            g_2
                .a_2(
                    "buttons",
                    h_2.a(NotificationSource.Companion.getType()),
                ).d(buttonFields)
                .c(),
        )
}
