package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Banner
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.OrientationMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar

/**
 * Each private list is one nested level of the banner selection. The name strings are sent to the
 * server as written and must match the schema exactly.
 */
object BannerFragment {
    /**
     * Selection under orientationMetadata. Both fields get the same h_2.b wrapping as id, unlike
     * headline and subHeadline.
     */
    private val metadataFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "orientation",
                    Orientation.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "showGradient",
                    BooleanScalar.getScalarType().notNull(),
                ).build(),
        )

    /**
     * Only url is requested from artwork, so no other artwork property reaches the response.
     */
    private val urlFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "url",
                    StringType.type(),
                ).build(),
        )

    /**
     * The artwork arguments are fixed literals, not names passed through q_2, so every query using
     * this fragment asks for the same image: WEBP, height 96, CLOSEST match, LIGHT tone. Editing
     * one value changes it for every caller.
     */
    private val artworkFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "artwork",
                    Platform.type,
                ).arguments(
                    listOf(
                        CompiledArgument
                            .Builder(
                                Banner.Companion.getArtworkArgument(),
                            ).value(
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
                            ).build(),
                    ),
                ).selections(urlFields)
                .build(),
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
                .Builder(
                    "id",
                    GraphQLID.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "headline",
                    StringType.type(),
                ).build(),
            CompiledField
                .Builder(
                    "subHeadline",
                    StringType.type(),
                ).build(),
            CompiledField
                .Builder(
                    "orientationMetadata",
                    OrientationMetadata.Companion.getType().list(),
                ).selections(metadataFields)
                .build(),
            CompiledField
                .Builder(
                    "banner",
                    Banner.Companion.getType(),
                ).selections(artworkFields)
                .build(),
        )
}
