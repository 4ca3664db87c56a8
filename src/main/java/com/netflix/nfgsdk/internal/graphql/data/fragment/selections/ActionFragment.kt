package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingData
import com.netflix.nfgsdk.internal.graphql.data.type.NotificationSource
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Each button is read as __typename plus the PinotButton fragment, whose fields come from
 * CpuFrequencyMetrics.getFields().
 */
object ActionFragment {
    /**
     * Only impressionToken is read from loggingData.
     */
    private val impressionFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "impressionToken",
                    StringType.type(),
                ).build(),
        )

    /**
     * These names are compared as written, so any button type added here must match the schema
     * exactly, including case and prefixes. Every listed type shares the single PinotButton field
     * set.
     */
    private val buttonFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    StringType.type().notNull(),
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
                ).selections(CpuFrequencyMetrics.getFields())
                .build(),
        )

    /**
     * Fields:
     * - displayString
     * - loggingData { impressionToken }
     * - buttons { __typename, ... on PinotButton }
     */
    @JvmStatic
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "displayString",
                    StringType.type(),
                ).build(),
            CompiledField
                .Builder(
                    "loggingData",
                    LoggingData.Companion.getType(),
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
