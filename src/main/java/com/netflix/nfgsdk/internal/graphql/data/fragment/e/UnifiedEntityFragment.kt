package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Kotlin runs these property initializers top to bottom. Each list has to be declared after the
 * lists it reads, or it would read them before they are set.
 */
object UnifiedEntityFragment {
    /**
     * __typename comes first. The one k_2 entry names fifteen concrete types, and all of them
     * share SystemMetricsLoggerDelegate.fields, so supporting another type means adding its name
     * to this list.
     */
    private val unifiedEntityFields: List<o_2> = listOf(
        g_2.a_2(
            "__typename",
            h_2.b(
                GraphQLString.Companion.type
            )
        ).c(),
        k_2.a_2(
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
        ).b(
            SystemMetricsLoggerDelegate.fields
        ).a()
    )

    /**
     * This list must stay above verticalArtworkFields, which reads it while the object is
     * initialized.
     */
    private val imageFields: List<o_2> = listOf(
        g_2.a_2(
            "__typename",
            h_2.b(
                GraphQLString.Companion.type
            )
        ).c(),
        k_2.a_2(
            "Image",
            listOf("Image")
        ).b(
            KeyUrlFragment.fields
        ).a()
    )

    /**
     * The "artwork" field also gets the name "verticalArtwork" through a(). Its single argument
     * takes q_2("imageParamsForBoxart") rather than a literal value.
     */
    private val verticalArtworkFields: List<o_2> = listOf(
        g_2.a_2(
            "artwork",
            Platform.Companion.type
        ).a(
            "verticalArtwork"
        ).b(
            listOf(
                f_2.a_2(
                    ContextualArtwork.Companion.artworkArgument
                ).b(
                    q_2("imageParamsForBoxart")
                ).a()
            )
        ).d(imageFields).c()
    )

    /**
     * This property reads unifiedEntityFields and verticalArtworkFields, so it has to stay below
     * both.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.a_2(
            "unifiedEntity",
            UnifiedEntity.Companion.type
        ).d(unifiedEntityFields).c(),
        g_2.a_2(
            "contextualArtwork",
            ContextualArtwork.Companion.type
        ).d(verticalArtworkFields).c()
    )
}
