package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.type.dumpSession
import com.netflix.nfgsdk.internal.graphql.data.type.endSession
import com.netflix.nfgsdk.internal.graphql.data.type.existExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getDropdownActions
import com.netflix.nfgsdk.internal.graphql.data.type.init
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnDiscreteEvent

object CompositeMetricsCollectorBuilder {
    /**
     * Sub-selection of contextualSynopsis, requested with the "ODP" textEvidenceUiContext
     * argument.
     */
    private val textFields = listOf(
        CompiledField.Builder("text", flushPriorityEvent.putMetric.putMetric()).build(),
        CompiledField.Builder("evidenceKey", flushPriorityEvent.putMetric.putMetric()).build()
    )

    /**
     * Sub-selection of taglineMessage, requested with the "ODP" typedUiContext argument.
     */
    private val taglineFields = listOf(
        CompiledField.Builder("tagline", flushPriorityEvent.putMetric.putMetric()).build()
    )

    private val nameFields = listOf(
        CompiledField.Builder("name", flushPriorityEvent.putMetric.putMetric()).build()
    )

    /**
     * modes may be null as a whole, but its entries never are. The player counts and both flags
     * are all nullable.
     */
    private val modeFields = listOf(
        CompiledField.Builder("modes", flushPriorityEvent.putMetric.putMetric().notNull().list()).build(),
        CompiledField.Builder("maximumPlayers", cancelSession.set.set()).build(),
        CompiledField.Builder("minimumPlayers", cancelSession.set.set()).build(),
        CompiledField.Builder("requiresConnectivity", flushPriorityEvent.putMetric.putMetric()).build(),
        CompiledField.Builder("hasControllerSupport", flushPriorityEvent.putMetric.putMetric()).build()
    )

    /**
     * Sub-selection for the horizontalArtworks alias. Both key and url may be null.
     */
    private val horizontalLinkFields = listOf(
        CompiledField.Builder("key", flushPriorityEvent.putMetric.putMetric()).build(),
        CompiledField.Builder("url", flushPriorityEvent.putMetric.putMetric()).build()
    )

    /**
     * Sub-selection for the verticalArtworks alias. The shape matches horizontalLinkFields, but it
     * is a separate list.
     */
    private val verticalLinkFields = listOf(
        CompiledField.Builder("key", flushPriorityEvent.putMetric.putMetric()).build(),
        CompiledField.Builder("url", flushPriorityEvent.putMetric.putMetric()).build()
    )

    /**
     * Both fragments carry the "Game" type condition, so a Game item gets both selection sets.
     * __typename is non-null because fragment type conditions are matched against it.
     */
    private val similarGamesFragments = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", flushPriorityEvent.putMetric.putMetric().notNull()).build(),
        CompiledFragment.Builder("Game", listOf("Game"))
            .selections(getLatestDiff.getMetric())
            .build(),
        CompiledFragment.Builder("Game", listOf("Game"))
            .selections(createMetrics.diff())
            .build()
    )

    // Root selection set, exposed to Java as the static set() getter
    @JvmStatic
    @get:JvmName("set")
    val fields: List<CompiledSelection>
    /**
     * Object initializers run in declaration order. The private selection lists above must stay
     * declared before this block, which reads them.
     */
    init {
        // artworks is requested twice with different arguments. GraphQL cannot merge one response
        // name with differing arguments, so the aliases horizontalArtworks and verticalArtworks
        // keep the two results apart. Both list WEBP and JPG with CLOSEST matching, at width 450
        // and 608 respectively.
        fields = listOf(
            CompiledField.Builder("contextualSynopsis", init.CompositeMetrics.putMetric())
                .arguments(listOf(
                    CompiledArgument.Builder(com.netflix.nfgsdk.internal.graphql.data.fragment.e.CompositeMetrics())
                        .value(mapOf("textEvidenceUiContext" to "ODP"))
                        .build()))
                .selections(textFields)
                .build(),
            CompiledField.Builder("orientation", dumpSession.getMetric.CompositeMetrics()).build(),
            CompiledField.Builder("deviceCompatibility", flushPriorityEvent.putMetric.putMetric()).build(),
            CompiledField.Builder("supportedLanguages", flushPriorityEvent.putMetric.putMetric().notNull().list()).build(),
            CompiledField.Builder("version", flushPriorityEvent.putMetric.putMetric()).build(),
            CompiledField.Builder("releaseYear", cancelSession.set.set()).build(),
            CompiledField.Builder("taglineMessage", getDropdownActions.getMetric.getMetric())
                .arguments(listOf(
                    CompiledArgument.Builder(reportOnDiscreteEvent.getMetric.set())
                        .value(mapOf("typedUiContext" to "ODP"))
                        .build()))
            .selections(taglineFields)
            .build(),
            CompiledField.Builder("developer", existExclusiveSession.set.diff()).selections(nameFields).build(),
            CompiledField.Builder("features", endSession.putMetric.set()).selections(modeFields).build(),
            CompiledField.Builder("artworks", Platform.getMetric.set().notNull().list())
                .alias("horizontalArtworks")
                .arguments(listOf(CompiledArgument.Builder(reportOnDiscreteEvent.getMetric.getMetric())
                    .value(mapOf(
                        "artworkType" to "GAME_ART_HORIZONTAL",
                        "format" to "WEBP",
                        "formats" to listOf<String>("WEBP", "JPG"),
                        "dimension" to mapOf(
                            "width" to 450,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        )
                    ))
                    .build()))
                .selections(horizontalLinkFields)
                .build(),
            CompiledField.Builder("artworks", Platform.getMetric.set().notNull().list())
                .alias("verticalArtworks")
                .arguments(listOf(CompiledArgument.Builder(reportOnDiscreteEvent.getMetric.getMetric())
                    .value(mapOf(
                        "artworkType" to "GAME_ART_VERTICAL",
                        "format" to "WEBP",
                        "formats" to listOf<String>("WEBP", "JPG"),
                        "dimension" to mapOf(
                            "width" to 608,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        )
                    ))
                    .build()))
                .selections(verticalLinkFields)
                .build(),
            CompiledField.Builder("similarGames", reportOnDiscreteEvent.getMetric.getMetrics().list())
                .selections(similarGamesFragments)
                .build()
        )
    }
}
