package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Banner
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.OrientationMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.Platform

/**
 * Each private list is one nested level of the banner selection. The name strings are sent to the
 * server as written and must match the schema exactly.
 */
object BannerFragment {
    /**
     * Selection under orientationMetadata. Both fields get the same IntAdapter wrapping as id, unlike
     * headline and subHeadline.
     */
    private val metadataFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "orientation",
                    Orientation.Companion.getType().notNull(),
                ).c(),
            CompiledField
                .a_2(
                    "showGradient",
                    GraphQLBoolean.Companion.getType().notNull(),
                ).c(),
        )

    /**
     * Only url is requested from artwork, so no other artwork property reaches the response.
     */
    private val urlFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "url",
                    GraphQLString.Companion.getType(),
                ).c(),
        )

    /**
     * The artwork arguments are fixed literals, not names passed through q_2, so every query using
     * this fragment asks for the same image: WEBP, height 96, CLOSEST match, LIGHT tone. Editing
     * one value changes it for every caller.
     */
    private val artworkFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "artwork",
                    Platform.Companion.getType(),
                ).b(
                    listOf(
                        CompiledArgument
                            .a_2(
                                Banner.Companion.getArtworkArgument(),
                            ).b(
                                mapOf(
                                    "artworkType" to "NETFLIX_ORIGINAL_CROPPED",
                                    "format" to "WEBP",
                                    "dimension" to
                                        mapOf(
                                            "height" to 96,
                                            "matchStrategy" to "CLOSEST",
                                            "scaleStrategy" to "DEFAULT",
                                        ),
                                    "features" to
                                        mapOf(
                                            "tone" to "LIGHT",
                                            "forceGenreBranding" to "N_GAMES",
                                        ),
                                ),
                            ).a(),
                    ),
                ).d(urlFields)
                .c(),
        )

    /**
     * Fields:
     * - id
     * - headline
     * - subHeadline
     * - orientationMetadata { orientation, showGradient }
     * - banner { artwork { url } }
     */
    @JvmStatic
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "id",
                    GraphQLID.Companion.getType().notNull(),
                ).c(),
            CompiledField
                .a_2(
                    "headline",
                    GraphQLString.Companion.getType(),
                ).c(),
            CompiledField
                .a_2(
                    "subHeadline",
                    GraphQLString.Companion.getType(),
                ).c(),
            CompiledField
                .a_2(
                    "orientationMetadata",
                    OrientationMetadata.Companion.getType().list(),
                ).d(metadataFields)
                .c(),
            CompiledField
                .a_2(
                    "banner",
                    Banner.Companion.getType(),
                ).d(artworkFields)
                .c(),
        )
}
