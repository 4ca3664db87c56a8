/*
 * Static selection that fetches a unified entity through a shared UnifiedEntity fragment. It also
 * fetches contextual artwork as a vertical image with key and url. Child lists are declared before
 * the lists that nest them, because object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.netflix.nfgsdk.internal.graphql.data.type.PinotContextualArtwork as ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

object UnifiedEntityFragment {
    /**
     * The UnifiedEntity fragment applies to the fifteen listed concrete types and takes its
     * selections from SystemMetricsLoggerDelegate; other types return only __typename.
     */
    private val unifiedEntityFields: List<o_2> = listOf(
        CompiledField.Builder(
            "__typename",
            CompiledNotNullType(
                GraphQLString.Companion.type
            )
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
            SystemMetricsLoggerDelegate.selections
        ).build()
    )

    /**
     * Only objects typed Image receive key and url from KeyUrlFragment.
     */
    private val imageFields: List<o_2> = listOf(
        CompiledField.Builder(
            "__typename",
            CompiledNotNullType(
                GraphQLString.Companion.type
            )
        ).build(),
        CompiledFragment.Builder(
            "Image",
            listOf("Image")
        ).selections(
            KeyUrlFragment.fields
        ).build()
    )

    /**
     * artwork is read under the alias verticalArtwork, and its argument is bound to the variable
     * imageParamsForBoxart. Any operation using this selection must declare and supply that
     * variable.
     */
    private val verticalArtworkFields: List<o_2> = listOf(
        CompiledField.Builder(
            "artwork",
            Platform.Companion.type
        ).alias(
            "verticalArtwork"
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    ContextualArtwork.Companion.artworkArgument
                ).value(
                    q_2("imageParamsForBoxart")
                ).build()
            )
        ).selections(imageFields).build()
    )

    /**
     * Both top-level fields are nullable, and each one's nested data comes only from the lists
     * built above.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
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
