/*
 * Holds the compiled selections for a query with two root fields. The first is
 * pinotGamesSdkHomePage, whose page content comes from an imported section-list selection. The
 * second is a videos list, returned under the alias globalAssets, with artwork for one literal
 * video id. The home page takes its options from an operation variable, while the video ids and
 * the artwork arguments are literals compiled into the tree. Child lists are declared before the
 * lists that nest them, since the object initializes them in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledArgument as f_2
import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SectionListFragment as PinotSectionListPageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Platform as Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotPage
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments as Query
import com.netflix.nfgsdk.internal.graphql.data.type.toNotificationData as Video
import com.apollographql.apollo.api.CompiledFragment as FragmentSelection
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

/** Compiled selections for the games SDK home page and its global video assets. */
object HomePageFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    private val homePageSelections: List<Selection> = listOf(
        g_2.Builder("__typename", h_2(GraphQLString.type)).build(),
        FragmentSelection.Builder("PinotSectionListPage", listOf(
            "AB71816_PinotDefaultDetailsPage",
            "CREX_PinotConversationalQuerySearchPage",
            "PinotDefaultBrowsePage",
            "PinotDefaultEntitySearchPage",
            "PinotDefaultGamesSdkHomePage",
            "PinotDefaultGamesSdkPage",
            "PinotDefaultHomePage",
            "PinotDefaultKidsHubHomePage",
            "PinotDefaultMobileFeedsPage",
            "PinotDefaultPostPlayPage",
            "PinotDefaultPreQuerySearchPage",
            "PinotDefaultQuerySearchPage",
            "PinotDetDefaultPreAppPage",
            "PinotMessagingDefaultPage",
            "PinotPausedPlaybackAdPage"
        )).selections(PinotSectionListPageSelections.page).build()
    )

    private val artworkSelections: List<Selection> = listOf(
        g_2.Builder("url", GraphQLString.type).build()
    )

    private val videoSelections: List<Selection> = listOf(
        g_2.Builder("unifiedEntityId", h_2(GraphQLID.type)).build(),
        g_2.Builder("artwork", Artwork.type).arguments(listOf(
            f_2.Builder(Video.diff()).value(mapOf(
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
            )).build()
        )).selections(artworkSelections).build()
    )

    private val root: List<Selection> = listOf(
        g_2.Builder("pinotGamesSdkHomePage", PinotPage.type).arguments(listOf(
            f_2.Builder(Query.options).value(Variable("options")).build()
        )).selections(homePageSelections).build(),
        g_2.Builder("videos", CompiledListType(Video.getMetric())).alias("globalAssets").arguments(listOf(
            f_2.Builder(Query.videoIds).value(listOf(80148069)).build()
        )).selections(videoSelections).build()
    )
}
