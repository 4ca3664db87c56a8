/*
 * Describes a query root selection that reads the videos field under the response key globalAssets
 * and, for each video, an artwork url. Both arguments are literals fixed in the code rather than
 * variables, so every execution asks for the same video id and the same artwork variant. Lists are
 * declared leaf first, and videos returns the root.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.toNotificationData
import com.apollographql.apollo.api.CompiledSelection as o_2

// Selection set of the "globalAssets" videos field with their artwork.
object SystemMetricsLoggerDelegate {
    private val urlFields: List<o_2> = listOf(
        CompiledField.Builder("url", StringType.type()).build()
    )

    /**
     * The artwork argument is one literal input object: the cropped artwork type in WEBP at height
     * 96, with the closest matching size, a light tone and branding set to NETFLIX_GAMES. Changing
     * it changes what every caller receives.
     */
    private val artworkFields: List<o_2> = listOf(
        CompiledField.Builder("artwork", Platform.type).arguments(
            listOf(
                CompiledArgument.Builder(
                    toNotificationData.diff.diff()
                ).value(
                    mapOf(
                        "artworkType" to "NETFLIX_ORIGINAL_CROPPED",
                        "format" to "WEBP",
                        "dimension" to mapOf(
                            "height" to 96,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        ),
                        "features" to mapOf(
                            "tone" to "LIGHT",
                            "forceGenreBranding" to "NETFLIX_GAMES"
                        )
                    )
                ).build()
            )
        ).selections(urlFields).build()
    )

    /**
     * The alias makes the result appear under globalAssets while the server resolves videos. The
     * list type has no notNull wrapper, so the whole list may be null.
     */
    private val videosFields: List<o_2> = listOf(
        CompiledField.Builder(
            "videos", (
                toNotificationData.diff.getMetric()
            ).list()
        ).alias("globalAssets")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        QueryArguments.videoIds
                    ).value(
                        listOf(80148069)
                    ).build()
                )
            ).selections(artworkFields).build()
    )

    @JvmStatic
    fun videos(): List<o_2> {
        return videosFields
    }
}
