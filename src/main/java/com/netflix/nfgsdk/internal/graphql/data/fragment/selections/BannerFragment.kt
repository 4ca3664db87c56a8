/*
 * Builds the compiled selections for a banner: a non-null id, a nullable headline and subHeadline,
 * a list of orientation metadata entries, and a banner object whose artwork url is requested. The
 * private lists feed the nested fields and must come before fields, since Kotlin initializes
 * object properties in declaration order. g_2, h_2, f_2 and o_2 are import aliases for Apollo's
 * CompiledField, CompiledNotNullType, CompiledArgument and CompiledSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument as f_2
import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.apollographql.apollo.api.CompiledListType
import com.netflix.nfgsdk.internal.graphql.data.type.Banner
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.PinotOrientationMetadata as OrientationMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.apollographql.apollo.api.CompiledSelection as o_2

/**
 * orientationMetadata uses CompiledListType without a not-null wrapper, and its item type is not
 * wrapped either, so both the list and its entries may be null.
 */
object BannerFragment {
    /**
     * Both metadata fields are wrapped in CompiledNotNullType, so each entry that is present must
     * carry an orientation and a showGradient value.
     */
    private val metadataFields: List<o_2> =
        listOf(
            g_2
                .Builder(
                    "orientation",
                    h_2(Orientation.Companion.type),
                ).build(),
            g_2
                .Builder(
                    "showGradient",
                    h_2(GraphQLBoolean.type),
                ).build(),
        )

    /**
     * The url itself is nullable, and it is the only field read from the artwork object.
     */
    private val urlFields: List<o_2> =
        listOf(
            g_2
                .Builder(
                    "url",
                    GraphQLString.Companion.type,
                ).build(),
        )

    /**
     * The artwork argument is a literal map fixed here rather than a variable, so every execution
     * requests the same variant: a NETFLIX_ORIGINAL_CROPPED image in WEBP, with the CLOSEST match
     * to height 96, LIGHT tone and N_GAMES branding. Changing the image means editing these
     * values; the argument's definition comes from Banner.Companion.getArtworkArgument().
     */
    private val artworkFields: List<o_2> =
        listOf(
            g_2
                .Builder(
                    "artwork",
                    Platform.Companion.type,
                ).arguments(
                    listOf(
                        f_2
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
    val fields: List<o_2> =
        listOf(
            g_2
                .Builder(
                    "id",
                    h_2(GraphQLID.Companion.type),
                ).build(),
            g_2
                .Builder(
                    "headline",
                    GraphQLString.Companion.type,
                ).build(),
            g_2
                .Builder(
                    "subHeadline",
                    GraphQLString.Companion.type,
                ).build(),
            g_2
                .Builder(
                    "orientationMetadata",
                    CompiledListType(OrientationMetadata.Companion.type),
                ).selections(metadataFields)
                .build(),
            g_2
                .Builder(
                    "banner",
                    Banner.Companion.type,
                ).selections(artworkFields)
                .build(),
        )
}
