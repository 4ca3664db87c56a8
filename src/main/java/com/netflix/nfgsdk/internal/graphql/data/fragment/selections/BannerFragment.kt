package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.Banner
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.OrientationMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import y5.o_2

/**
 * Each private list is one nested level of the banner selection. The name strings are sent to the
 * server as written and must match the schema exactly.
 */
object BannerFragment {
    /**
     * Selection under orientationMetadata. Both fields get the same h_2.b wrapping as id, unlike
     * headline and subHeadline.
     */
    private val metadataFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "orientation",
                    h_2.b(Orientation.Companion.getType()),
                ).c(),
            g_2
                .a_2(
                    "showGradient",
                    h_2.b(GraphQLBoolean.Companion.getType()),
                ).c(),
        )

    /**
     * Only url is requested from artwork, so no other artwork property reaches the response.
     */
    private val urlFields: List<o_2> =
        listOf(
            g_2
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
    private val artworkFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "artwork",
                    Platform.Companion.getType(),
                ).b(
                    listOf(
                        f_2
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
    val fields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "id",
                    h_2.b(GraphQLID.Companion.getType()),
                ).c(),
            g_2
                .a_2(
                    "headline",
                    GraphQLString.Companion.getType(),
                ).c(),
            g_2
                .a_2(
                    "subHeadline",
                    GraphQLString.Companion.getType(),
                ).c(),
            g_2
                .a_2(
                    "orientationMetadata",
                    h_2.a(OrientationMetadata.Companion.getType()),
                ).d(metadataFields)
                .c(),
            g_2
                .a_2(
                    "banner",
                    Banner.Companion.getType(),
                ).d(artworkFields)
                .c(),
        )
}
