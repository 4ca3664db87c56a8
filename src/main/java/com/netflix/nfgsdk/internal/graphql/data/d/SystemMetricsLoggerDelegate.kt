package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import com.netflix.nfgsdk.internal.graphql.data.type.toNotificationData
import y5.o_2

// Selection set of the "globalAssets" videos field with their artwork.
object SystemMetricsLoggerDelegate {
    private val urlFields: List<o_2> = listOf(
        g_2.a_2("url", flushPriorityEvent.putMetric.putMetric()).c()
    )

    /**
     * The artwork arguments are fixed literals: cropped, light-toned WEBP at height 96, closest
     * size match, default scaling, games branding. Editing them changes the image every caller
     * gets.
     */
    private val artworkFields: List<o_2> = listOf(
        g_2.a_2("artwork", Platform.getMetric.set()).b(
            listOf(
                f_2.a_2(
                    toNotificationData.diff.diff()
                ).b(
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
                ).a()
            )
        ).d(urlFields).c()
    )

    /**
     * The id list is a single hard-coded literal, so this selection always asks for the same
     * video's artwork. There is no variable that can override it.
     */
    private val videosFields: List<o_2> = listOf(
        g_2.a_2(
            "videos", h_2.a(
                toNotificationData.diff.getMetric()
            )
        ).a("globalAssets")
            .b(
                listOf(
                    f_2.a_2(
                        showBlockPlayerModal.getMetric.getMetrics()
                    ).b(
                        listOf(80148069)
                    ).a()
                )
            ).d(artworkFields).c()
    )

    @JvmStatic
    fun videos(): List<o_2> {
        return videosFields
    }
}
