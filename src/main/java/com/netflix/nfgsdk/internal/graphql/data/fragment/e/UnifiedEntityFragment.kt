package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Kotlin runs these property initializers top to bottom. Each list has to be declared after the
 * lists it reads, or it would read them before they are set.
 */
object UnifiedEntityFragment {
    /**
     * __typename comes first. The one CompiledFragment entry names fifteen concrete types, and all of them
     * share SystemMetricsLoggerDelegate.fields, so supporting another type means adding its name
     * to this list.
     */
    private val unifiedEntityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            StringType.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            "UnifiedEntity",
            listOf(
                "AndroidGame",
                "CloudGame",
                "Game",
                "IosGame",
                "Channel",
                "Character",
                "Episode",
                "GameUpdate",
                "GenericContainer",
                "Genre",
                "Movie",
                "Person",
                "Season",
                "Show",
                "Supplemental"
            )
        ).selections(
            SystemMetricsLoggerDelegate.fields
        ).build()
    )

    /**
     * This list must stay above verticalArtworkFields, which reads it while the object is
     * initialized.
     */
    private val imageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            StringType.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            "Image",
            listOf("Image")
        ).selections(
            KeyUrlFragment.fields
        ).build()
    )

    /**
     * The "artwork" field also gets the name "verticalArtwork" through a(). Its single argument
     * takes CompiledVariable("imageParamsForBoxart") rather than a literal value.
     */
    private val verticalArtworkFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "artwork",
            Platform.type
        ).alias(
            "verticalArtwork"
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    ContextualArtwork.Companion.artworkArgument
                ).value(
                    CompiledVariable("imageParamsForBoxart")
                ).build()
            )
        ).selections(imageFields).build()
    )

    /**
     * This property reads unifiedEntityFields and verticalArtworkFields, so it has to stay below
     * both.
     */
    @JvmStatic
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "unifiedEntity",
            UnifiedEntity.Companion.type
        ).selections(unifiedEntityFields).build(),
        CompiledField.Builder(
            "contextualArtwork",
            ContextualArtwork.Companion.type
        ).selections(verticalArtworkFields).build()
    )
}
